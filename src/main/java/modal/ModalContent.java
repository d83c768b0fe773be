/*
 * Lets a dialog host reach the content's stateful view and set its title and description, on top
 * of the dialog content calls.
 */
package modal;

import app.dialog.DialogContent;
import app.ui.StatefulContainerComponent;

/**
 * The content of a modal dialog: a dialog content with a title and a description.
 */
public interface ModalContent extends DialogContent {
    StatefulContainerComponent<?, ?> getDialogView();

    void setDescription(CharSequence description, boolean richTextEnabled);

    void setTitle(String title);
}
