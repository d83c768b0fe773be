/*
 * Text-only link button that sets its view id and bold 14 typography, and its states start with
 * the PRIMARY scheme. LinkVariant supplies single int colors for normal, pressed and disabled
 * text, rather than the triples used by the filled buttons.
 */
package app.ui.button;

import android.content.Context;

import app.sticky.ActionKeys;
import app.theme.TextStyle;
import com.quadenex.android.R;
import fab.TextButton;
import app.component.TypographyApplier;

public final class LinkButton extends TextButton {

    public LinkButton(Context context) {
        super(context);
        setViewId(R.id.buttonLinkAV);
        TypographyApplier.applyTypography(textView, TextStyle.body14Bold);
    }

    /**
     * Each call returns a new LinkDefaultStyle, so buttons do not share state objects.
     */
    @Override
    public Object createState() {
        return new LinkDefaultStyle();
    }

    /**
     * Not final, unlike the other state classes in this package, so it can be extended.
     */
    public static class LinkDefaultStyle extends TextButtonState {
        public LinkDefaultStyle() {
            setColors(LinkVariant.PRIMARY);
        }
    }

    /**
     * Each constant overrides all four methods directly, so adding a constant means supplying all
     * four, including isLoading.
     */
    public enum LinkVariant implements TextButton.TextColorScheme {
        PRIMARY {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public int getNormalColor() {
                return ActionKeys.colorLinkNormal;
            }

            @Override
            public int getPressedColor() {
                return ActionKeys.colorLinkPressed;
            }

            @Override
            public int getDisabledColor() {
                return ActionKeys.colorLinkDisabled;
            }
        },
        NEUTRAL {
            @Override
            public boolean isLoading() {
                return true;
            }

            @Override
            public int getNormalColor() {
                return ActionKeys.colorNeutralNormal;
            }

            @Override
            public int getPressedColor() {
                return ActionKeys.colorNeutralPressed;
            }

            @Override
            public int getDisabledColor() {
                return ActionKeys.colorNeutral;
            }
        }
    }
}
