/*
 * Base class for the sized buttons in this package: it tags the label view with a fixed id and
 * makes every new state start with the PRIMARY color scheme. PrimaryButton, SmallButton and
 * MediumTextButton only set their own view id, sizes and typography in their constructors.
 * ButtonVariant supplies normal, pressed, ripple and icon colors for four styles. Both factory
 * methods return a fresh ButtonDefaultStyle, so each call yields a new state object.
 */
package app.ui.button;

import android.content.Context;
import android.graphics.Color;

import app.sticky.ActionKeys;
import app.theme.ColorTokens;
import app.imageloader.UiUtils;
import com.quadenex.android.R;
import fab.LoadingButton;
import app.component.ColorTriple;

public abstract class ButtonBase extends LoadingButton {

    public ButtonBase(Context context) {
        super(context);
        // label is reached only after super(context) returns, and the id is set before any
        // subclass constructor body runs.
        label.setId(R.id.buttonAV);
    }

    /**
     * Same result as newState: a fresh ButtonDefaultStyle, typed as Object for this factory.
     */
    @Override
    public Object createState() {
        return new ButtonDefaultStyle();
    }

    /**
     * Typed counterpart of createState; each call allocates a separate state object.
     */
    @Override
    public LoadingButtonState newState() {
        return new ButtonDefaultStyle();
    }

    /**
     * Default state that starts with the PRIMARY scheme.
     */
    public static final class ButtonDefaultStyle extends LoadingButtonState {
        public ButtonDefaultStyle() {
            setColors(ButtonVariant.PRIMARY);
        }
    }

    /**
     * Four styles, each with its own color triples created once when the enum initializes.
     * getIconColors returns null for PRIMARY and NAKED_INVERSE, so callers must handle a missing
     * icon triple.
     */
    public enum ButtonVariant implements LoadingButton.LoadingColorScheme {
        PRIMARY {
            public final ColorTriple normalColors = new ColorTriple(ActionKeys.colorPrimaryLight, ActionKeys.colorPrimaryMid, ActionKeys.colorPrimaryDark);
            // The pressed triple keeps colorPrimary first, then the same color passed through
            // colorWithAlpha with factors 0.4f and 0.6f.
            public final ColorTriple pressedColors = new ColorTriple(ActionKeys.colorPrimary, UiUtils.colorWithAlpha(ActionKeys.colorPrimary, 0.4f), UiUtils.colorWithAlpha(ActionKeys.colorPrimary, 0.6f));

            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }

            @Override
            public ColorTriple getNormalColors() {
                return normalColors;
            }

            @Override
            public int getRippleColor() {
                return ActionKeys.colorOnPrimary;
            }

            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        },
        SECONDARY {
            public final ColorTriple normalColors = new ColorTriple(ActionKeys.colorPrimary, ActionKeys.colorPrimary, ActionKeys.colorPrimary);
            // Unlike PRIMARY, the alpha variants start from different base colors: colorPrimaryMid
            // at 0.4f and colorPrimaryDark at 0.6f.
            public final ColorTriple pressedColors = new ColorTriple(ActionKeys.colorPrimaryLight, UiUtils.colorWithAlpha(ActionKeys.colorPrimaryMid, 0.4f), UiUtils.colorWithAlpha(ActionKeys.colorPrimaryDark, 0.6f));

            public final ColorTriple iconColors = new ColorTriple(ActionKeys.colorSecondary, ActionKeys.colorSecondary, ActionKeys.colorSecondary);
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }

            @Override
            public ColorTriple getNormalColors() {
                return normalColors;
            }

            @Override
            public int getRippleColor() {
                return ActionKeys.colorPrimaryLight;
            }

            @Override
            public ColorTriple getIconColors() {
                return iconColors;
            }
        },
        OUTLINE {
            public final ColorTriple normalColors = new ColorTriple(ActionKeys.colorPrimary, ActionKeys.colorPrimary, ActionKeys.colorOutline);
            public final ColorTriple pressedColors = new ColorTriple(ActionKeys.colorNeutral, UiUtils.colorWithAlpha(ActionKeys.colorNeutral, 0.4f), UiUtils.colorWithAlpha(ActionKeys.colorNeutral, 0.6f));
            public final ColorTriple iconColors = new ColorTriple(ActionKeys.colorNeutralStrong, ActionKeys.colorNeutralStrong, ActionKeys.colorNeutralStrong);
            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }

            @Override
            public ColorTriple getNormalColors() {
                return normalColors;
            }

            @Override
            public int getRippleColor() {
                return ActionKeys.colorNeutral;
            }

            @Override
            public ColorTriple getIconColors() {
                return iconColors;
            }
        },
        NAKED_INVERSE {
            // Transparent in every slot of the normal triple.
            public final ColorTriple normalColors = new ColorTriple(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT);
            public final ColorTriple pressedColors = new ColorTriple(ActionKeys.colorInverse, UiUtils.colorWithAlpha(ActionKeys.colorInverse, 0.4f), UiUtils.colorWithAlpha(ActionKeys.colorInverse, 0.6f));

            @Override
            public int getRippleColor() {
                // The only ripple color taken from ColorTokens rather than ActionKeys.
                return ColorTokens.navy20;
            }

            @Override
            public ColorTriple getPressedColors() {
                return pressedColors;
            }

            @Override
            public ColorTriple getNormalColors() {
                return normalColors;
            }

            @Override
            public ColorTriple getIconColors() {
                return null;
            }
        }
    }
}
