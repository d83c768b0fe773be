/*
 * Builds a header of five children placed with a ConstraintSet: an icon at the top left, a title
 * and a subtitle stacked under it, a badge below them, and an image pinned to the right edge with
 * its bottom level with the badge. The constructor creates, adds and constrains the children.
 * createState supplies a ToolbarState of default colors, drawables and sizes. bindState hands a
 * ToolbarStateBinder to update, which copies each sub-state into its child through the public
 * child fields, so those fields and ToolbarState must stay in step.
 */
package ui.screens;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import app.config2.WebDrawableUrl;
import app.drawable.DrawableProvider;
import app.emptystate.EmptyStateView;
import app.drawable.DrawableWrapper;
import app.image.ImageViewRenderer;
import app.imageloader.ConstraintPoint;
import app.imageloader.ImageSize;
import app.icon.IconResource;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.Component;
import widgets.CounterView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widget.LabelView;
import app.widget.TextItemView;
import app.ui.content.TitleView;
import app.util.DpUtils;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoubleTitleToolbarView extends StatefulContainerComponent {

    public final IconView iconView;
    public final TitleView titleView;
    public final CounterView subtitleView;
    public final EmptyStateView badgeView;
    public final ImageViewRenderer imageView;

    public DoubleTitleToolbarView(Context context) {
        // The base constructor receives the shared DoubleTitleToolbarFactory.INSTANCE function
        // object.
        super(context, DoubleTitleToolbarFactory.INSTANCE);
        iconView = new IconView(context);
        TitleView title = new TitleView(context);
        Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
        // mask 2: only the width is given, the height keeps its default
        Component.setLayoutSize(title, wrapContent, null, 2, null);
        titleView = title;
        CounterView subtitle = new CounterView(context);
        Component.setLayoutSize(subtitle, wrapContent, null, 2, null);
        subtitleView = subtitle;
        badgeView = new EmptyStateView(context);
        imageView = new ImageViewRenderer(context);
        // The container's own id is set before any constraint is built, because several
        // constraints below attach children to this.getId2().
        super.setId2(R.id.doubleTitleToolbarMV);
        setBackgroundKeepPadding(new ColorDrawable(ActionKeys.SCREEN_BACKGROUND));

        // Icon, title and subtitle get fixed ids here, and the constraints below refer to them
        // through these ids.
        iconView.setId2(R.id.iconAV);
        titleView.setId2(R.id.titleAV);
        subtitleView.setId2(R.id.subtitleAV);

        // All five children are added before the ConstraintSet is built from this layout, so every
        // id the constraints refer to belongs to a child that is already attached.
        StatefulContainerComponent.addChild$default(this, iconView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, imageView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, titleView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, subtitleView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, badgeView, 0, null, 6, null);

        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.clone(constraintSet, this);
        // The icon sits Spacing.x16 from the container's top and left edges and anchors the whole
        // left column.
        StickyHeaderKt.connectViews(
                constraintSet,
                new ConstraintPoint(iconView.getId2(), ConstraintSet.TOP),
                new ConstraintPoint(this.getId2(), ConstraintSet.TOP),
                Spacing.x16
        );
        StickyHeaderKt.connectViews(
                constraintSet,
                new ConstraintPoint(iconView.getId2(), ConstraintSet.LEFT),
                new ConstraintPoint(this.getId2(), ConstraintSet.LEFT),
                Spacing.x16
        );

        // The column stacks downward: the title is Spacing.x20 under the icon, the subtitle
        // Spacing.x4 under the title, and the badge Spacing.x12 under the subtitle.
        StickyHeaderKt.connectViews(
                constraintSet,
                new ConstraintPoint(titleView.getId2(), ConstraintSet.TOP),
                new ConstraintPoint(iconView.getId2(), ConstraintSet.BOTTOM),
                Spacing.x20
        );
        // The title and subtitle align their left edges with the icon's left edge, not the
        // container's, so changing the icon's margin shifts them too.
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(titleView.getId2(), ConstraintSet.LEFT),
                new ConstraintPoint(iconView.getId2(), ConstraintSet.LEFT),
                null,
                4
        );
        StickyHeaderKt.connectViews(
                constraintSet,
                new ConstraintPoint(subtitleView.getId2(), ConstraintSet.TOP),
                new ConstraintPoint(titleView.getId2(), ConstraintSet.BOTTOM),
                Spacing.x4
        );
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(subtitleView.getId2(), ConstraintSet.LEFT),
                new ConstraintPoint(iconView.getId2(), ConstraintSet.LEFT),
                null,
                4
        );
        StickyHeaderKt.connectViews(
                constraintSet,
                new ConstraintPoint(badgeView.getId2(), ConstraintSet.TOP),
                new ConstraintPoint(subtitleView.getId2(), ConstraintSet.BOTTOM),
                Spacing.x12
        );
        // Unlike the title and subtitle, the badge's left edge is tied to the container's left
        // edge, not to the icon.
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(badgeView.getId2(), ConstraintSet.LEFT),
                new ConstraintPoint(getId2(), ConstraintSet.LEFT),
                null,
                4
        );
        // The image has no left or top constraint: it hangs from the right edge and its bottom
        // tracks the badge's bottom, so it moves vertically as the text column grows.
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(imageView.getId2(), ConstraintSet.RIGHT),
                new ConstraintPoint(getId2(), ConstraintSet.RIGHT),
                null,
                4
        );
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(imageView.getId2(), ConstraintSet.BOTTOM),
                new ConstraintPoint(badgeView.getId2(), ConstraintSet.BOTTOM),
                null,
                4
        );
        // None of the connections take effect until the filled set is applied to this container.
        StickyHeaderKt.applyTo(constraintSet, this);
    }

    @Override
    public Object createState() {
        return new ToolbarState();
    }

    @Override
    public void bindState(Object state) {
        update(new ToolbarStateBinder(this));
    }

    /**
     * Holds the toolbar's default look, filled in an instance initializer: the icon tint and both
     * text colors share ActionKeys.TEXT_PRIMARY, and onClick stays null until a caller assigns it.
     */
    public static final class ToolbarState {
        public final EmptyStateView.IconItemBuilder badgeState;
        public final IconViewConfig.State iconState;
        public final TextItemView.TextState subtitleState;
        public final LabelView.LabelState titleState;
        public final ImageViewRenderer.State imageState;
        public Function1<? super View, Unit> onClick;

        {
            IconViewConfig.State icon = new IconViewConfig.State();
            Drawable drawable = DrawableProvider.getDrawable();
            DrawableWrapper iconDrawable = new DrawableWrapper(drawable);
            int textColor = ActionKeys.TEXT_PRIMARY;
            iconDrawable.tint = textColor;
            icon.icon = iconDrawable;
            iconState = icon;

            LabelView.LabelState title = new LabelView.LabelState();
            title.textColor = textColor;
            titleState = title;

            TextItemView.TextState subtitle = new TextItemView.TextState();
            subtitle.textColor = textColor;
            subtitleState = subtitle;

            EmptyStateView.IconItemBuilder badge = new EmptyStateView.IconItemBuilder();
            badge.backgroundColor = ActionKeys.BADGE_BACKGROUND;
            badge.setMargin(Spacing.x8);
            badgeState = badge;

            ImageViewRenderer.State image = new ImageViewRenderer.State();
            // The image box is sized from 100 and 140 passed through DpUtils.dp. Its source is a
            // web drawable named by its file, wrapped in a DrawableWrapper like the icon.
            int width = DpUtils.dp(100);
            int height = DpUtils.dp(140);
            image.setImageSize(new ImageSize(width, height, 0, 0.0F, 12));
            IconResource background = WebDrawableUrl.createDrawable$default(WebDrawableUrl.INSTANCE, "bmoney_img_bg_dark_1.png", false, 2);
            image.setImageSource(new DrawableWrapper(background));
            imageState = image;
        }
    }
}
