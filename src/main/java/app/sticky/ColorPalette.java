/*
 * Two constants only: labels take gray90 and icon tints gray100, the same tokens as
 * ActionKeys.LABEL_COLOR and ICON_TINT.
 */
package app.sticky;

import app.theme.ColorTokens;

/**
 * Palette colors of labels and icon tints, taken from ColorTokens.
 */
public final class ColorPalette {
    public static final int defaultLabelColor = ColorTokens.gray90;
    public static final int ICON_TINT = ColorTokens.gray100;

    private ColorPalette() {
    }
}
