package ui.button;

import android.content.Context;

import app.ui.button.ButtonBase;

/**
 * The button (a loading button) that a single-action row shows.
 */
public class ButtonView extends ButtonBase {
    public ButtonView(Context context) {
        super(context);
    }
}
