package app.ui.button;

import android.content.Context;

/**
 * An action button (a loading button) of forms and footers.
 */
public class ActionButtonView extends ButtonBase {
    public ActionButtonView(Context context) {
        super(context);
    }
}
