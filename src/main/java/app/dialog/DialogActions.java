/*
 * Adds titled and typed actions on top of a plain dialog content. The generic button calls are
 * routed to the action setters, so an implementation supplies only the action methods.
 */
package app.dialog;

import android.view.View;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content of a typed dialog: its title, message and two actions. It is a dialog content whose
 * positive and negative buttons are its actions.
 */
public interface DialogActions extends DialogContent {
    /**
     * Exposes the same content as a stateful component for the callers that need one.
     */
    StatefulContainerComponent<?, ?> asComponent();

    void setNegativeAction(String text, Function1<? super View, Unit> clickListener);

    void setPositiveAction(String text, Function1<? super View, Unit> clickListener);

    void setMessage(CharSequence message, boolean linkifyDefault);

    void setTitle(String title);

    @Override
    default void setPositiveButton(String text, Function1<? super View, Unit> listener) {
        setPositiveAction(text, listener);
    }

    @Override
    default void setNegativeButton(String text, Function1<? super View, Unit> listener) {
        setNegativeAction(text, listener);
    }
}
