/*
 * A compact BaseButton: it gets its own id, a 36dp height with smaller spacing than PrimaryButton,
 * and body14Bold label type.
 */
package app.button;

import android.content.Context;

import app.util.DpUtils;
import app.component.TypographyApplier;
import app.theme.RadiusTokens;
import app.theme.TextStyle;
import app.ui.Spacing;

import com.quadenex.android.R;

public final class SmallButton extends BaseButton {
    public SmallButton(Context context) {
        super(context);
        setId2(R.id.buttonSmallAV);
        // The third to fifth arguments are x16, x8 and x4 where PrimaryButton passes x20, x12 and
        // x8; the last two match.
        updateSize(RadiusTokens.radius4, DpUtils.dpToPx(36), Spacing.x16.pixels, Spacing.x8.pixels, Spacing.x4.pixels, Spacing.x20.pixels, Spacing.x24.pixels);
        TypographyApplier.applyTypography(label, TextStyle.body14Bold);
    }
}
