/*
 * Turns MessageView into a callout whose colours, icon and list styling come from a
 * CalloutSeverity. render first runs the shared message steps: a bordered background, an optional
 * action link, an optional bullet list, icon clearing, and rich text shown only for non-empty
 * text. It then overrides some of them, making the background a plain rounded fill and giving the
 * icon and list callout-specific binders. Because patchState calls apply in order, the later
 * callout binders win for any field both set. New states default to caption12 text and MEDIUM
 * severity.
 */
package app.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.notice.ActionBinder;
import app.notice.ActionsBinder;
import app.notice.BulletBinder;
import app.notice.IconClearBinder;
import app.notice.MessageView;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.theme.TextStyle;
import app.textlist.TextListMv;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.button.LinkButton;
import app.util.DpUtils;
import com.quadenex.android.R;
import fab.TextButton;

public final class CalloutView extends MessageView {

    /**
     * Colour sets for the two callout levels; they differ only in body and icon colours, while
     * link colour, button scheme and title colour are the same for both.
     */
    public enum CalloutSeverity implements MessageView.MessageColors {
        MEDIUM {
            public final int bodyColor = ActionKeys.infoBackground;
            public final int linkColor = -1;
            public final int iconColor = ActionKeys.infoIcon;
            public final TextButton.TextColorScheme iconStyle = LinkButton.LinkVariant.NEUTRAL;
            public final int titleColor = ActionKeys.calloutText;

            @Override
            public int getBodyColor() {
                return this.bodyColor;
            }

            @Override
            public int getIconColor() {
                return this.iconColor;
            }

            @Override
            public TextButton.TextColorScheme getButtonColors() {
                return this.iconStyle;
            }

            @Override
            public int getLinkColor() {
                return this.linkColor;
            }

            @Override
            public int getTitleColor() {
                return this.titleColor;
            }
        },
        HIGH {
            public final int bodyColor = ActionKeys.warningBackground;
            public final int linkColor = -1;
            public final int iconColor = ActionKeys.warningIcon;
            public final TextButton.TextColorScheme iconStyle = LinkButton.LinkVariant.NEUTRAL;
            public final int titleColor = ActionKeys.calloutText;

            @Override
            public int getBodyColor() {
                return this.bodyColor;
            }

            @Override
            public int getIconColor() {
                return this.iconColor;
            }

            @Override
            public TextButton.TextColorScheme getButtonColors() {
                return this.iconStyle;
            }

            @Override
            public int getLinkColor() {
                return this.linkColor;
            }

            @Override
            public int getTitleColor() {
                return this.titleColor;
            }
        };
    }

    public CalloutView(Context context) {
        super(context);
        setId2(R.id.calloutMV);
        // Adds an x12 margin to the inherited icon view once, at construction.
        Component.applyMargins$default(iconView, null, null, Spacing.x12, null, 11, null);
    }

    @Override
    public MessageConfig createState() {
        return new DefaultCalloutState2();
    }

    @Override
    public void render(MessageConfig obj) {
        MessageConfig prState = obj;
        Intrinsics.checkNotNullParameter(prState, "state");
        Intrinsics.checkNotNullParameter(prState, "state");
        Component component = this.rootRow;
        // Rounded body with a 1 dp stroke in the severity's link colour; the corner radius uses
        // the inherited scale value.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(prState.colors.getBodyColor());
        gradientDrawable.setCornerRadius(scale);
        gradientDrawable.setStroke(DpUtils.dpToPx(1), prState.colors.getLinkColor());
        component.setBackgroundKeepPadding(gradientDrawable);
        String actionText = prState.actionText;
        // A null or empty action text hides the link with GONE (8); otherwise ActionBinder fills
        // it from the config.
        if (actionText == null || actionText.length() == 0) {
            this.buttonLinkView.setVisibility2(8);
        } else {
            TextButton textButton = this.buttonLinkView;
            textButton.setVisibility2(0);
            textButton.patchState(new ActionBinder(prState));
        }
        // The bullet list is shown only when listItems has entries; an empty list hides it
        // completely.
        if (prState.listItems.isEmpty()) {
            this.textListView.setVisibility2(8);
        } else {
            TextListMv textListMv = this.textListView;
            textListMv.setVisibility2(0);
            textListMv.patchState(new BulletBinder(prState));
        }
        // IconClearBinder runs first and CalloutIconBinder runs further down, so the icon ends up
        // with the callout's info or warning drawable.
        iconView.patchState(new IconClearBinder(prState));
        StatefulComponent statefulComponent = this.richTextView;
        CharSequence charSequence2 = prState.text;
        // The boolean is true only for non-null, non-empty text, and only then is ActionsBinder
        // applied to the rich text view.
        statefulComponent.patchIfVisible(true ^ (charSequence2 == null || charSequence2.length() == 0), new ActionsBinder(prState));
        // Replaces the bordered background with a plain rounded one
        Component component2 = this.rootRow;
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(prState.colors.getBodyColor());
        // Uses Dimens.cornerRadius rather than the inherited scale and sets no stroke.
        gradientDrawable2.setCornerRadius(Dimens.cornerRadius);
        component2.setBackgroundKeepPadding(gradientDrawable2);
        iconView.patchState(new CalloutIconBinder(prState));
        // Runs after BulletBinder, so the callout's font and title colour override the list
        // styling.
        this.textListView.patchState(new CalloutStyleBinder(prState));
    }

    /**
     * Default state returned by createState: caption12 font and MEDIUM colours.
     */
    public static final class DefaultCalloutState2 extends MessageConfig {
        public DefaultCalloutState2() {
            TextStyle textStyles = TextStyle.caption12;
            Intrinsics.checkNotNullParameter(textStyles, "<set-?>");
            this.fontStyle = textStyles;
            setColors(CalloutSeverity.MEDIUM);
        }
    }
}
