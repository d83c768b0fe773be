/*
 * Defines the minimal view-and-buttons contract that every dialog body implements. The secondary
 * button is only another name for the negative one.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content view of a dialog: its view, and its two buttons.
 */
public interface DialogContent {
    /**
     * The view that is placed inside the dialog.
     */
    View getView2();

    void setPositiveButton(String text, Function1<? super View, Unit> listener);

    void setNegativeButton(String text, Function1<? super View, Unit> listener);

    /** setNegativeButton, under the name some dialogs call. */
    default void setSecondaryButton(String text, Function1<? super View, Unit> listener) {
        setNegativeButton(text, listener);
    }
}
