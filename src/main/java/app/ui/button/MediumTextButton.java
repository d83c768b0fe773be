/*
 * Button variant 40dp tall with regular 14 typography and the PRIMARY colors inherited from
 * ButtonBase.
 */
package app.ui.button;

import android.content.Context;

import app.sticky.Dimens;
import app.theme.TextStyle;
import app.ui.Spacing;
import com.quadenex.android.R;
import app.util.DpUtils;
import app.component.TypographyApplier;

public final class MediumTextButton extends ButtonBase {

    public MediumTextButton(Context context) {
        super(context);
        setViewId(R.id.buttonMediumNormalTextAV);
        // Argument order follows updateSize's signature. Only the 40dp height and one 10dp value
        // are raw dp; the rest come from Dimens and Spacing.
        updateSize(Dimens.cornerRadius, DpUtils.dpToPx(40), Spacing.x16.pixels, Spacing.x12.pixels,DpUtils.dpToPx(10),Spacing.x20.pixels, Spacing.x24.pixels);
        TypographyApplier.applyTypography(label, TextStyle.body14);
    }
}
