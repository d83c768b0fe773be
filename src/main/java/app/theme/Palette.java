/*
 * Static colour ints for the shared components, named by role. Several roles use the same token
 * (both strokes gray30, container and screen gray05), yet each is its own field, so changing one
 * role leaves the others unchanged.
 */
package app.theme;

import com.quadenex.android.R;

import app.util.DpUtils;

/**
 * Colours of screens, cards, selections and icons, taken from ColorTokens.
 */
public final class Palette {
    public static final int navBarColor = ColorTokens.systemWhite;
    public static final int containerColor = ColorTokens.gray05;
    public static final int screenBackground = ColorTokens.gray05;
    public static final int cardBackground = ColorTokens.systemWhite;
    public static final int placeholder = ColorTokens.gray10;
    public static final int STROKE_COLOR = ColorTokens.gray30;
    public static final int SELECTED_COLOR = ColorTokens.navy20;
    public static final int SELECTED_STROKE_COLOR = ColorTokens.navy50;
    public static final int UNSELECTED_COLOR = ColorTokens.systemWhite;
    public static final int UNSELECTED_STROKE_COLOR = ColorTokens.gray30;
    public static final int IMAGE_TINT = ColorTokens.navy50;
    public static final int disabled = ColorTokens.gray40;
    public static final int textSelected = ColorTokens.navy50;
    public static final int textDefault = ColorTokens.gray90;
    public static final int iconSelected = ColorTokens.navy50;
    public static final int iconDefault = ColorTokens.gray50;
    public static final int labelText = ColorTokens.gray90;
    public static final int bodyText = ColorTokens.gray50;
    public static final int iconTint = ColorTokens.gray100;
    /**
     * The only value resolved from a resource, through DpUtils, once when Palette is first loaded.
     * A later configuration or theme change doesn't refresh it, and DpUtils must be able to
     * resolve colours by then.
     */
    public static final int idealImageTint = DpUtils.resolveColor(R.color.green70);
    public static final int badImageTint = ColorTokens.red70;

    private Palette() {
    }
}
