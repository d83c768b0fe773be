/*
 * Lays out one tab as a horizontal row of a left icon, a weighted title, a count badge and a right
 * icon, and shows or hides each one from a TabItemState. render works out visibility and margins
 * itself, then passes content to each child through small patch lambdas that all read the same
 * state object. Children whose data is missing (a null icon, an empty title, a badge count of zero
 * or below) are set to gone, so their space collapses.
 */
package app.tabitem;

import android.content.Context;
import android.widget.LinearLayout;

import widgets.BadgeView;
import app.image.SquareImageWidget;
import app.image.TextWidget;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;



import com.quadenex.android.R;

import app.util.DpUtils;

import app.drawable.DrawableWrapper;

import app.utils.PrefDelegates;

import typography.TypographyToken;

import app.ui.content.IconView;
import widgets.PrefixView;

public class TabItemView extends StatefulContainerComponent {

    public final TextWidget titleView;

    public final SquareImageWidget iconLeftView;

    public final BadgeView badgeView;

    public final SquareImageWidget iconRightView;

    /**
     * Spacing applied to the item through setSpacing in the constructor; render may later call
     * setSpacing directly without updating these fields.
     */
    public Spacing horizontalPadding;

    public Spacing verticalPadding;

    public TabItemView(Context context) {
        super(context, TabItemViewFactory.INSTANCE);
        PrefixView prefixView = new PrefixView(context);
        prefixView.setViewId(R.id.tabItemBaseMV_title);
        Component.setSize$default(prefixView, -2, null, 2, null);
        this.titleView = prefixView;
        IconView iconView = new IconView(context);
        iconView.setViewId(R.id.tabItemBaseMV_iconLeft);
        this.iconLeftView = iconView;
        BadgeView countBadgeView = new BadgeView(context);
        countBadgeView.setViewId(R.id.tabItemBaseMV_badge);
        Component.updateMargins$default(countBadgeView, Spacing.x4, null, null, null, 14, null);
        this.badgeView = countBadgeView;
        IconView rightIconView = new IconView(context);
        rightIconView.setViewId(R.id.tabItemBaseMV_iconRight);
        this.iconRightView = rightIconView;
        this.horizontalPadding = Spacing.x8;
        this.verticalPadding = Spacing.x0;
        // Orientation 0 is horizontal, and gravity 17 centers the children both ways.
        PrefDelegates.setOrientation(this, 0);
        PrefDelegates.setGravity(this, 17);
        // Width wraps the content; height is fixed at 44dp converted to pixels.
        setSize(-2, DpUtils.dpToPx(44));
        Spacing spacing = this.horizontalPadding;
        Spacing spacing2 = this.verticalPadding;
        this.horizontalPadding = spacing;
        this.verticalPadding = spacing2;
        setSpacing(spacing, spacing2);
        StatefulContainerComponent.addChild$default(this, iconView, 0, null, 6, null);
        // Width 0 with weight 1 lets the title fill whatever width the icons and the badge leave.
        StatefulContainerComponent.addChild$default(this, prefixView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addChild$default(this, countBadgeView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, rightIconView, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new TabItemState();
    }

    @Override
    public void render(Object obj) {
        TabItemState state = (TabItemState) obj;
        // Alpha is applied only to the left icon's image, not to the title or the right icon.
        this.iconLeftView.imageView.setAlpha(state.alpha);
        String title = state.title;
        // The gap after the left icon (the third margin; mask 11 keeps the rest) is x8 only when a
        // title follows it, so an icon-only tab has no gap.
        if (title == null || title.length() == 0) {
            Component.updateMargins$default(this.iconLeftView, null, null, Spacing.x0, null, 11, null);
        } else {
            Component.updateMargins$default(this.iconLeftView, null, null, Spacing.x8, null, 11, null);
        }
        if (state.iconLeft != null) {
            this.iconLeftView.setViewVisibility(0);
            this.iconLeftView.patchState(new IconLeftBindLambda(state));
        } else {
            this.iconLeftView.setViewVisibility(8);
        }
        title = state.title;
        if (title == null || title.length() == 0) {
            this.titleView.setViewVisibility(8);
        } else {
            this.titleView.setViewVisibility(0);
            this.titleView.patchState(new TitleBindLambda(state));
        }
        // A count of zero or below hides the badge.
        if (state.badgeCount > 0) {
            this.badgeView.setViewVisibility(0);
            this.badgeView.patchState(new BadgeBindLambda(state));
        } else {
            this.badgeView.setViewVisibility(8);
        }
        if (state.iconRight != null) {
            title = state.title;
            if (title == null || title.length() == 0) {
                Component.updateMargins$default(this.iconRightView, Spacing.x0, null, null, null, 14, null);
            } else {
                // When a title is present, the whole item's spacing switches from the
                // constructor's x8 by x0 to x4 by x0, and the right icon's first margin becomes
                // x4.
                Spacing spacing = Spacing.x4;
                setSpacing(spacing, Spacing.x0);
                Component.updateMargins$default(this.iconRightView, spacing, null, null, null, 14, null);
            }
            this.iconRightView.setViewVisibility(0);
            this.iconRightView.patchState(new IconRightBindLambda(state));
        } else {
            this.iconRightView.setViewVisibility(8);
        }
    }

    /**
     * Per-render data for one tab. The defaults give full opacity, two title lines and a default
     * text font. iconRightStyle is the font that TitleBindLambda applies to the title.
     */
    public static class TabItemState {
        public String title;
        public int badgeCount;

        public DrawableWrapper iconLeft;
        public DrawableWrapper iconRight;
        public float alpha = 1.0f;
        public int textColor = -16777216;

        public TypographyToken iconRightStyle = new TextWidget.DefaultTextFont();
        public int maxLines = 2;
    }
}
