package button;

import android.content.Context;

import app.ui.button.ButtonBase;

/**
 * An action button (a loading button) that a nav bar or single-action row shows.
 */
public class ActionButton extends ButtonBase {
    public ActionButton(Context context) {
        super(context);
    }
}
