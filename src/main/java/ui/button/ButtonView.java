/*
 * Adds nothing to ActionButton beyond a one-argument constructor that passes the context up.
 */
package ui.button;

import android.content.Context;

import button.ActionButton;

/**
 * The button (a loading button) that a single-action row shows.
 */
public class ButtonView extends ActionButton {
    public ButtonView(Context context) {
        super(context);
    }
}
