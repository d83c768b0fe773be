/*
 * Default 48dp button with bold 16 typography; its colors come from ButtonBase's PRIMARY default
 * state.
 */
package app.ui.button;

import android.content.Context;

import app.sticky.Dimens;
import app.theme.TextStyle;
import app.ui.Spacing;
import com.quadenex.android.R;
import app.util.DpUtils;
import app.component.TypographyApplier;

public final class PrimaryButton extends ButtonBase {

    public PrimaryButton(Context context) {
        super(context);
        setViewId(R.id.buttonDefaultAV);
        // Tallest of the three sized buttons: 48dp, against 40dp for MediumTextButton and 36dp for
        // SmallButton.
        updateSize(Dimens.cornerRadius, DpUtils.dpToPx(48), Spacing.x20.pixels, Spacing.x12.pixels, Spacing.x8.pixels, Spacing.x24.pixels,Spacing.x24.pixels);
        TypographyApplier.applyTypography(label, TextStyle.body16Bold);
    }

}
