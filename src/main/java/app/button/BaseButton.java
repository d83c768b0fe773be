/*
 * Defines the shared base for loading buttons and the color schemes they can use. Each ButtonStyle
 * constant builds its normal and pressed ColorTriples once, in an instance initializer that runs
 * when the enum is first initialized, and hands them out through the LoadingColorScheme getters.
 * Ripple colors are either stored the same way or read from the theme tokens on each call. Both
 * state factories return a ButtonState, whose constructor applies PRIMARY, so a fresh state starts
 * with the primary scheme until setColors is given another style.
 */
package app.button;

import android.content.Context;

import app.imageloader.UiUtils;
import app.component.ColorTriple;
import app.theme.ColorTokens;
import app.theme.SemanticColors;
import app.util.AppUtils;

import com.quadenex.android.R;

import fab.LoadingButton;

public abstract class BaseButton extends LoadingButton {

    /**
     * createState and newState both build a ButtonState, so either factory path ends with the
     * PRIMARY scheme already applied.
     */
    @Override
    public Object createState() {
        return new ButtonState();
    }

    @Override
    public LoadingButton.LoadingButtonState newState() {
        return new ButtonState();
    }

    /**
     * Runs after the LoadingButton constructor, then gives label a fixed id and the view tag
     * "button". PrimaryButton and SmallButton inherit both and add their own id and sizing.
     */
    public BaseButton(Context context) {
        super(context);
        label.setId(R.id.buttonAV);
        AppUtils.setViewTag(label, "button");
    }

    /**
     * Every constant supplies the same four things: normal colors, pressed colors, a ripple color
     * and icon colors. Triples are computed once per constant, so they hold the token values
     * present when ButtonStyle is initialized.
     */
    public enum ButtonStyle implements LoadingButton.LoadingColorScheme {
        PRIMARY {
            public final ColorTriple baseColors;
            public final ColorTriple pressedColors;
            {
                // Normal colors come from three crimson tokens; the SemanticColors local is only
                // read for the pressed triple below.
                SemanticColors semanticColors = SemanticColors.primaryTextColor;
                int crimson50 = ColorTokens.crimson50;
                int crimson20 = ColorTokens.crimson20;
                int crimson70 = ColorTokens.crimson70;
                baseColors = new ColorTriple(crimson50, crimson20, crimson70);

                // The pressed triple follows the pattern most styles use: the base color, then
                // that color passed through colorWithAlpha at 0.4 and at 0.6.
                int base = semanticColors.inverseTextColor();
                int dim = UiUtils.colorWithAlpha(semanticColors.inverseTextColor(), 0.4F);
                int bright = UiUtils.colorWithAlpha(semanticColors.inverseTextColor(), 0.6F);
                pressedColors = new ColorTriple(base, dim, bright);
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }

            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }

            // Unlike the triples, the ripple is read from the theme on each call rather than
            // stored.
            @Override
            public int getRippleColor() {
                return SemanticColors.primaryTextColor.inverseTextColor();
            }

            // There is no icon triple for this style. Only OUTLINE and OUTLINE_WHITE return a
            // non-null value, so a caller of getIconColors has to accept null.
            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        }, SECONDARY {
            public final ColorTriple baseColors;
            public final ColorTriple pressedColors;
            {
                // Normal colors are the theme's background, surface and chip colors. Pressed
                // colors are built from the divider color, which is also this style's ripple.
                SemanticColors semanticColors = SemanticColors.primaryTextColor;
                int semanticColor = semanticColors.backgroundColor();
                int semanticColor2 = semanticColors.surfaceColor();
                int semanticColor3 = semanticColors.chipColor();
                baseColors = new ColorTriple(semanticColor, semanticColor2, semanticColor3);

                int semanticColor4 = semanticColors.dividerColor();
                int dim = UiUtils.colorWithAlpha(semanticColors.dividerColor(), 0.4F);
                int bright = UiUtils.colorWithAlpha(semanticColors.dividerColor(), 0.6F);
                pressedColors = new ColorTriple(semanticColor4, dim, bright);
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }
            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }
            @Override
            public int getRippleColor() {
                return SemanticColors.primaryTextColor.dividerColor();
            }
            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        }, OUTLINE {
            public final ColorTriple baseColors;
            public final ColorTriple pressedColors;
            public final ColorTriple outlineColors;
            {
                // OUTLINE repeats onPrimaryColor for the first two normal slots and uses the
                // background color for the third.
                SemanticColors semanticColors = SemanticColors.primaryTextColor;
                int semanticColor = semanticColors.onPrimaryColor();
                int semanticColor2 = semanticColors.onPrimaryColor();
                int semanticColor3 = semanticColors.backgroundColor();
                baseColors = new ColorTriple(semanticColor, semanticColor2, semanticColor3);

                int semanticColor4 = semanticColors.dividerColor();
                int semanticColor5 = UiUtils.colorWithAlpha(semanticColors.dividerColor(), 0.4F);
                int semanticColor6 = UiUtils.colorWithAlpha(semanticColors.dividerColor(), 0.6F);
                pressedColors = new ColorTriple(semanticColor4, semanticColor5, semanticColor6);

                // The outline triple holds borderColor three times and is what getIconColors
                // returns for this style.
                outlineColors = new ColorTriple(semanticColors.borderColor(), semanticColors.borderColor(), semanticColors.borderColor());
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }
            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }
            @Override
            public int getRippleColor() {
                return SemanticColors.primaryTextColor.dividerColor();
            }
            @Override
            public ColorTriple getIconColors() {
                return outlineColors;
            }
        }, OUTLINE_WHITE {
            // All three normal colors are 0, which as an ARGB int is fully transparent. The
            // visible tones here are the inverse-text pressed triple and the systemWhite, gray50,
            // gray50 outline triple.
            public final ColorTriple baseColors = new ColorTriple(0, 0, 0);
            public final ColorTriple pressedColors;
            public final ColorTriple outlineColors;
            {
                SemanticColors semanticColors = SemanticColors.primaryTextColor;
                int semanticColor = semanticColors.inverseTextColor();
                int semanticColor2 = UiUtils.colorWithAlpha(semanticColors.inverseTextColor(), 0.4F);
                int semanticColor3 = UiUtils.colorWithAlpha(semanticColors.inverseTextColor(), 0.6F);
                pressedColors = new ColorTriple(semanticColor, semanticColor2, semanticColor3);

                outlineColors = new ColorTriple(ColorTokens.systemWhite, ColorTokens.gray50, ColorTokens.gray50);
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }
            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }
            @Override
            public int getRippleColor() {
                return SemanticColors.primaryTextColor.inverseTextColor();
            }
            @Override
            public ColorTriple getIconColors() {
                return outlineColors;
            }
        }, PRIME {
            public final ColorTriple baseColors;
            public final ColorTriple pressedColors;
            public final int rippleColor;
            {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                int orange30 = ColorTokens.orange30;
                int orange10 = ColorTokens.orange10;
                int orange70 = ColorTokens.orange70;
                baseColors = new ColorTriple(orange30, orange10, orange70);
                // PRIME breaks the 0.4 and 0.6 pattern: its pressed triple is gray80, then gray80
                // at 0.4 and at 0.8.
                int mainColor = ColorTokens.gray80;
                int semanticColor = UiUtils.colorWithAlpha(mainColor, 0.4F);
                int semanticColor2 = UiUtils.colorWithAlpha(mainColor, 0.8F);
                pressedColors = new ColorTriple(mainColor, semanticColor, semanticColor2);

                // The ripple is computed once here, as orange100 passed through colorWithAlpha at
                // 0.8, and returned as stored rather than re-read from tokens.
                this.rippleColor = UiUtils.colorWithAlpha(ColorTokens.orange100, 0.8F);
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }
            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }
            @Override
            public int getRippleColor() {
                return rippleColor;
            }
            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        }, NAKED {
            // Only the third normal slot carries a color, the theme background read when this
            // field initializer runs; the first two are 0.
            public final ColorTriple baseColors = new ColorTriple(0, 0, SemanticColors.primaryTextColor.backgroundColor());
            public final ColorTriple pressedColors;
            {
                // The pressed triple and the ripple both use navy50, so the ripple matches the
                // first pressed slot.
                int mainColor = ColorTokens.navy50;
                int semanticColor = UiUtils.colorWithAlpha(ColorTokens.navy50, 0.4F);
                int semanticColor2 = UiUtils.colorWithAlpha(ColorTokens.navy50, 0.6F);
                pressedColors = new ColorTriple(mainColor, semanticColor, semanticColor2);
            }
            @Override
            public int getRippleColor() {
                return ColorTokens.navy50;
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }
            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }
            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        }, NAKED_INVERSE {
            // This has the same shape as NAKED, but the normal triple is entirely 0, and navy20 is
            // used for both the pressed triple and the ripple.
            public final ColorTriple baseColors = new ColorTriple(0, 0, 0);
            public final ColorTriple pressedColors;
            {
                int mainColor = ColorTokens.navy20;
                int semanticColor = UiUtils.colorWithAlpha(ColorTokens.navy20, 0.4F);
                int semanticColor2 = UiUtils.colorWithAlpha(ColorTokens.navy20, 0.6F);
                pressedColors = new ColorTriple(mainColor, semanticColor, semanticColor2);
            }
            @Override
            public int getRippleColor() {
                return ColorTokens.navy20;
            }
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }
            @Override
            public ColorTriple getNormalColors() {
                return baseColors;
            }
            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        };
    }

    /**
     * This is the default state for every BaseButton. Its constructor applies PRIMARY, so other
     * styles must be applied after construction through setColors.
     */
    public static class ButtonState extends LoadingButton.LoadingButtonState {
        public ButtonState() {
            setColors(ButtonStyle.PRIMARY);
        }
    }
}
