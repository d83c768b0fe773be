/*
 * Compact 36dp variant of ButtonBase with bold 14 typography and the inherited PRIMARY state.
 */
package app.ui.button;

import android.content.Context;

import app.sticky.Dimens;
import app.theme.TextStyle;
import app.ui.Spacing;
import com.quadenex.android.R;
import app.util.DpUtils;
import app.component.TypographyApplier;

public final class SmallButton extends ButtonBase {

    public SmallButton(Context context) {
        super(context);
        setViewId(R.id.buttonSmallAV);
        // Uses the smallest Spacing steps of the three, x8 and x4, where PrimaryButton uses x12
        // and x8.
        updateSize(Dimens.cornerRadius, DpUtils.dpToPx(36), Spacing.x16.pixels, Spacing.x8.pixels, Spacing.x4.pixels, Spacing.x20.pixels,Spacing.x24.pixels);
        TypographyApplier.applyTypography(label, TextStyle.body14Bold);
    }
}
