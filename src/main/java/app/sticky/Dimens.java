/*
 * Holds shared sizes and a few swatch settings as static constants fixed when Dimens first loads.
 * Radii are read from RadiusTokens as floats, while margins and sizes are ints from DpUtils.dp,
 * run once at load. Several names share one value, so editing one alias leaves the others
 * unchanged.
 */
package app.sticky;

import app.theme.ColorTokens;
import app.theme.RadiusTokens;
import app.util.DpUtils;

/**
 * Shared sizes in pixels: corner radii (from RadiusTokens), margins, line and swatch sizes, and
 * the swatch styles and colors that item builders set.
 */
public final class Dimens {
    /**
     * The plain card and border names take radius8, the small names radius4 and the large and
     * status names radius16.
     */
    public static final float cornerRadius = RadiusTokens.radius8;
    public static final float cornerRadiusSmall = RadiusTokens.radius4;
    public static final float cornerRadiusLarge = RadiusTokens.radius16;
    public static final float CORNER_SMALL = RadiusTokens.radius4;
    public static final float CORNER_LARGE = RadiusTokens.radius16;
    public static final float CORNER_RADIUS_ALL = RadiusTokens.radius8;
    public static final float BACKGROUND_RADIUS = RadiusTokens.radius8;
    public static final float BORDER_RADIUS = RadiusTokens.radius8;
    public static final float CARD_CORNER_RADIUS = RadiusTokens.radius8;
    public static final float cardCornerRadius = RadiusTokens.radius8;
    public static final float cardRadius = RadiusTokens.radius8;
    public static final float imageRadius = RadiusTokens.radius8;
    public static final float imageCornerRadius = RadiusTokens.radius8;
    public static final float smallCornerRadius = RadiusTokens.radius4;
    public static final float statusCornerRadius = RadiusTokens.radius16;
    /**
     * radius holds radius4, the small radius, not the radius8 of cornerRadius.
     */
    public static final float radius = RadiusTokens.radius4;

    /**
     * DpUtils.dp runs here once at class load, so every size below keeps the value computed at
     * that moment.
     */
    public static final int MARGIN = DpUtils.dp(8);
    public static final int margin = DpUtils.dp(8);
    public static final int itemMargin = DpUtils.dp(8);
    public static final int TAG_MARGIN = DpUtils.dp(4);
    public static final int tagMargin = DpUtils.dp(4);
    public static final int dividerHeight = DpUtils.dp(1);

    /**
     * DEFAULT, DEFAULT_SIZE and SWATCH_SIZE are all dp(12); ALTERNATE is dp(16) and SMALL dp(8).
     */
    public static final int DEFAULT = DpUtils.dp(12);
    public static final int DEFAULT_SIZE = DpUtils.dp(12);
    public static final int SWATCH_SIZE = DpUtils.dp(12);
    public static final int ALTERNATE = DpUtils.dp(16);
    public static final int SMALL = DpUtils.dp(8);
    /**
     * b is dp(4), the same size as TAG_MARGIN and tagMargin.
     */
    public static final int b = DpUtils.dp(4);

    /**
     * Swatch style keys: 1 and 2 here, unlike ActionKeys.PRIMARY (18) and ActionKeys.SECONDARY
     * (21).
     */
    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;
    /**
     * Holds 2, the SECONDARY style.
     */
    public static final int swatchStyle = SECONDARY;

    /**
     * All three swatch color names hold gray30, not the gray90 of Colors.DEFAULT_COLOR.
     */
    public static final int defaultColor = ColorTokens.gray30;
    public static final int DEFAULT_COLOR = ColorTokens.gray30;
    public static final int DEFAULT_VALUE = ColorTokens.gray30;

    private Dimens() {
    }
}
