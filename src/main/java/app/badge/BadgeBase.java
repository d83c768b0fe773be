/*
 * Supplies badge views with a starting state and a color palette: each new state begins with the
 * DEFAULT color style and the DefaultTint text colors, and bindState passes every bound state to
 * the base BadgeView before it touches the label. Subclasses such as GeneralBadgeView add only
 * layout and background on top. BadgeStyle holds four fixed pairs of background and text color.
 * Each pair is looked up from theme tokens or SemanticColors on every call, so the values follow
 * whatever those objects return at that moment.
 */
package app.badge;

import android.content.Context;

import app.theme.ColorTokens;
import app.theme.SemanticColors;

import androidx.appcompat.widget.AppCompatTextView;

import widgets.BadgeView;

public abstract class BadgeBase extends BadgeView {

    /**
     * State object returned by createState. The constructor overwrites the inherited colors and
     * textColors, so a fresh badge always starts with DEFAULT and DefaultTint.
     */
    public static final class BadgeBaseState extends BadgeView.BadgeState {
        public BadgeBaseState() {
            this.colors = BadgeStyle.DEFAULT;
            this.textColors = BadgeTint.DefaultTint.INSTANCE;
        }
    }

    @Override
    public void bindState(BadgeView.BadgeState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The base class applies the state first, and the label text is read only after that.
        super.bindState(state);
        AppCompatTextView label = this.label;
        CharSequence text = label.getText();
        // Re-applies the text only when its string form has changed
        if (!kotlin.jvm.internal.Intrinsics.areEqual(label.getText().toString(), String.valueOf(text))) {
            label.setText(text);
        }
    }

    @Override
    public BadgeView.BadgeState createState() {
        return new BadgeBaseState();
    }

    public BadgeBase(Context context) {
        super(context);
    }

    /**
     * Text-color schemes for the badge. The constructor ignores its marker argument, which is why
     * DefaultTint passes null.
     */
    public abstract static class BadgeTint implements BadgeView.BadgeTextColor {

        public BadgeTint(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public static final class DefaultTint extends BadgeTint {
            public static final DefaultTint INSTANCE = new DefaultTint();

            public DefaultTint() {
                super(null);
            }

            @Override
            public int getStrokeColor() {
                // The stroke takes the primary background color, looked up on each call rather
                // than stored.
                return SemanticColors.INSTANCE.getPrimaryBackgroundColor();
            }
        }
    }

    public enum BadgeStyle implements BadgeView.BadgeColors {
        DEFAULT(null) {
            @Override
            public int getBackgroundColor() {
                return ColorTokens.crimson50;
            }

            @Override
            public int getTextColor() {
                return SemanticColors.INSTANCE.getPrimaryTextColor();
            }
        },
        WHITE(null) {
            @Override
            public int getBackgroundColor() {
                ColorTokens colorTokens = ColorTokens.instance;
                return ColorTokens.systemWhite;
            }

            @Override
            public int getTextColor() {
                ColorTokens colorTokens = ColorTokens.instance;
                return ColorTokens.gray80;
            }
        },
        WHITE_ACTIVE(null) {
            @Override
            public int getBackgroundColor() {
                return SemanticColors.INSTANCE.getPrimaryBackgroundColor();
            }

            @Override
            public int getTextColor() {
                return ColorTokens.navy40;
            }
        },
        SECONDARY(null) {
            @Override
            public int getBackgroundColor() {
                return ColorTokens.yellow80;
            }

            @Override
            public int getTextColor() {
                return SemanticColors.INSTANCE.getPrimaryTextColor();
            }
        };

        BadgeStyle(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static final BadgeStyle[] getAll() {
            return new BadgeStyle[]{DEFAULT, WHITE, WHITE_ACTIVE, SECONDARY};
        }
    }
}
