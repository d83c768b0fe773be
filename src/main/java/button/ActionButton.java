package button;

import android.content.Context;

import app.button.BaseButton;
import app.ui.button.ButtonBase;

/**
 * An action button (a loading button) that a nav bar or single-action row shows.
 */
public class ActionButton extends ButtonBase {
    public ActionButton(Context context) {
        super(context);
    }

    /** The action's text, click listener and colours, as a nav bar hands them to its button. */
    public static class ActionState extends BaseButton.ButtonState {
    }
}
