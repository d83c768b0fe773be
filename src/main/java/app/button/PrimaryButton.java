/*
 * A full-size BaseButton: it gets a fixed id, sizing from radius and spacing tokens with a 44dp
 * height, and body16Bold label type.
 */
package app.button;

import android.content.Context;

import app.util.DpUtils;
import app.component.TypographyApplier;
import app.theme.RadiusTokens;
import app.theme.TextStyle;
import app.ui.Spacing;

import com.quadenex.android.R;

public final class PrimaryButton extends BaseButton {
    public PrimaryButton(Context context) {
        super(context);
        setId2(R.id.buttonDefaultAV);
        // Height is the only raw dimension, converted from 44dp; SmallButton uses 36dp.
        updateSize(RadiusTokens.radius4, DpUtils.dpToPx(44), Spacing.x20.pixels, Spacing.x12.pixels, Spacing.x8.pixels, Spacing.x20.pixels, Spacing.x24.pixels);
        TypographyApplier.applyTypography(label, TextStyle.body16Bold);
    }
}
