/*
 * Defines a text link button and its color schemes. createState returns a LinkButtonState, which
 * stores body14Bold in its iconProvider field and applies LinkButtonStyle.PRIMARY, so new states
 * start with navy colors. Each LinkButtonStyle constant returns fixed colors for the normal,
 * pressed and disabled looks, plus an isLoading flag. The theme-based constants read
 * SemanticColors on every call rather than caching.
 */
package app.button;

import android.content.Context;

import app.theme.ColorTokens;
import app.theme.SemanticColors;
import app.theme.TextStyle;
import app.util.AppUtils;

import com.quadenex.android.R;

import fab.TextButton;

import kotlin.jvm.internal.Intrinsics;

public final class LinkButton extends TextButton {
    @Override
    public Object createState() {
        return new LinkButtonState();
    }

    /**
     * After the TextButton constructor runs, the button gets its own id through setId2 and the
     * binding tag "buttonLink".
     */
    public LinkButton(Context context) {
        super(context);
        setId2(R.id.buttonLinkAV);
        AppUtils.setBindingTag(this, "buttonLink");
    }

    /**
     * isLoading returns true only for SECONDARY and WHITE; the other three constants return false.
     */
    public enum LinkButtonStyle implements TextButton.TextColorScheme {
        /**
         * PRIMARY and BLUE share navy20 as the normal color but differ when pressed (navy70 versus
         * navy50) and when disabled (navy50 versus navy30).
         */
        PRIMARY {
            @Override
            public int getNormalColor() {
                return ColorTokens.navy20;
            }
            @Override
            public int getPressedColor() {
                return ColorTokens.navy70;
            }
            @Override
            public int getDisabledColor() {
                return ColorTokens.navy50;
            }
            @Override
            public boolean isLoading() {
                return false;
            }
        }, SECONDARY {
            // Pressed and disabled return the same divider color, so this style shows only two
            // colors: the hint color at rest, and the divider color when pressed or disabled.
            @Override
            public boolean isLoading() {
                return true;
            }
            @Override
            public int getNormalColor() {
                return SemanticColors.primaryTextColor.hintColor();
            }
            @Override
            public int getPressedColor() {
                return SemanticColors.primaryTextColor.dividerColor();
            }
            @Override
            public int getDisabledColor() {
                return SemanticColors.primaryTextColor.dividerColor();
            }
        }, NEUTRAL {
            @Override
            public int getNormalColor() {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return ColorTokens.gray40;
            }
            @Override
            public int getPressedColor() {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return ColorTokens.gray100;
            }
            @Override
            public int getDisabledColor() {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return ColorTokens.gray80;
            }
            @Override
            public boolean isLoading() {
                return false;
            }
        }, BLUE {
            @Override
            public int getNormalColor() {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return ColorTokens.navy20;
            }
            @Override
            public int getPressedColor() {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return ColorTokens.navy50;
            }
            @Override
            public int getDisabledColor() {
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return ColorTokens.navy30;
            }
            @Override
            public boolean isLoading() {
                return false;
            }
        }, WHITE {
            // Like SECONDARY, pressed and disabled share one value, here the inverse text color,
            // with the hint color at rest.
            @Override
            public boolean isLoading() {
                return true;
            }
            @Override
            public int getNormalColor() {
                return SemanticColors.primaryTextColor.hintColor();
            }
            @Override
            public int getPressedColor() {
                return SemanticColors.primaryTextColor.inverseTextColor();
            }
            @Override
            public int getDisabledColor() {
                return SemanticColors.primaryTextColor.inverseTextColor();
            }
        };
    }

    public static final class LinkButtonState extends TextButton.TextButtonState {
        public LinkButtonState() {
            TextStyle body14Bold = TextStyle.body14Bold;
            // checkNotNullParameter throws if the style is null, so iconProvider is never set to
            // null here; PRIMARY is then applied as the default scheme.
            Intrinsics.checkNotNullParameter(body14Bold, "<set-?>");
            iconProvider = body14Bold;
            setColors(LinkButtonStyle.PRIMARY);
        }
    }
}
