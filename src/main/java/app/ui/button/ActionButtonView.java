/*
 * Thin subclass that only adds a context constructor over ActionButton and has no behaviour of its
 * own.
 */
package app.ui.button;

import android.content.Context;

import button.ActionButton;

/**
 * An action button (a loading button) of forms and footers.
 */
public class ActionButtonView extends ActionButton {
    public ActionButtonView(Context context) {
        super(context);
    }
}
