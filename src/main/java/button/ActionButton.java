/*
 * A ButtonBase whose constructor sets fixed sizes and bold 16 typography on its label; ActionState
 * adds nothing to ButtonState.
 */
package button;

import android.content.Context;

import app.button.BaseButton;
import app.component.TypographyApplier;
import app.sticky.Dimens;
import app.theme.TextStyle;
import app.ui.Spacing;
import app.ui.button.ButtonBase;
import app.util.DpUtils;

/**
 * An action button (a loading button) that a nav bar or single-action row shows, sized as the
 * primary button (48 dp tall, bold 16 body text).
 */
public class ActionButton extends ButtonBase {
    public ActionButton(Context context) {
        super(context);
        // The height argument is 48 dp, which is 144 px at density 3.0; the corner radius and
        // spacings come from the shared Dimens and Spacing values.
        updateSize(Dimens.cornerRadius, DpUtils.dpToPx(48), Spacing.x20.pixels, Spacing.x12.pixels, Spacing.x8.pixels, Spacing.x24.pixels, Spacing.x24.pixels);
        // The typography is set on the label after sizing.
        TypographyApplier.applyTypography(label, TextStyle.body16Bold);
    }

    /** The action's text, click listener and colours, as a nav bar hands them to its button. */
    public static class ActionState extends BaseButton.ButtonState {
    }
}
