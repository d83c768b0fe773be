/*
 * Builds a row of three identical rounded tiles, each a DefaultStateView of DpUtils.dp(156) by
 * DpUtils.dp(84). Only the first two tiles get a Spacing.x12 value as their third margin argument;
 * the last gets none. createState gives every tile its own GradientDrawable with DpUtils.dp(4)
 * corners and ActionKeys.colorTile. bindState assigns the three styles to the left, middle and
 * right tiles in turn.
 */
package app.campaign.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.utils.PrefDelegates;
import app.util.DpUtils;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import ui.components.DefaultStateView;

public final class PromoTileRowView extends StatefulContainerComponent {
    public final DefaultStateView leftTile;
    public final DefaultStateView middleTile;
    public final DefaultStateView rightTile;

    @Override
    public Object createState() {
        // Each call builds a new state with three new drawables.
        return new PromoTileRowState();
    }

    @Override
    public void bindState(Object o) {
        // The cast is unchecked; any argument that is not a PromoTileRowState throws
        // ClassCastException.
        PromoTileRowState state = (PromoTileRowState) o;
        this.leftTile.setState(state.leftTileStyle);
        this.middleTile.setState(state.middleTileStyle);
        this.rightTile.setState(state.rightTileStyle);
    }

    public PromoTileRowView(Context context) {
        super(context, PromoTileRowFactory.INSTANCE);
        DefaultStateView view;
        {
            DefaultStateView view2 = new DefaultStateView(context);
            // Mask 11 applies only the third argument, Spacing.x12. The middle tile repeats this,
            // and the right tile gets no margin call at all.
            Component.updateMargins$default(view2, null, null, Spacing.x12, null, 11, null);
            view = view2;
        }
        this.leftTile = view;
        DefaultStateView view2;
        {
            DefaultStateView view3 = new DefaultStateView(context);
            Component.updateMargins$default(view3, null, null, Spacing.x12, null, 11, null);
            view2 = view3;
        }
        this.middleTile = view2;
        DefaultStateView view4;
        {
            DefaultStateView view3 = new DefaultStateView(context);
            view4 = view3;
        }
        this.rightTile = view4;
        updateSpacing(Spacing.x16, Spacing.x16);
        PrefDelegates.setOrientation(this, 0); // LinearLayout.HORIZONTAL
        // All three tiles use the same fixed LayoutParams, so the row's content width is three
        // tile widths plus the two margins set above.
        StatefulContainerComponent.addComponent$default(this, view, 0, new LinearLayout.LayoutParams(DpUtils.dp(156), DpUtils.dp(84)), 2, null);
        StatefulContainerComponent.addComponent$default(this, view2, 0, new LinearLayout.LayoutParams(DpUtils.dp(156), DpUtils.dp(84)), 2, null);
        StatefulContainerComponent.addComponent$default(this, view4, 0, new LinearLayout.LayoutParams(DpUtils.dp(156), DpUtils.dp(84)), 2, null);
    }

    public static final class PromoTileRowState {
        public final DefaultStateView.DefaultStateModel leftTileStyle;
        public final DefaultStateView.DefaultStateModel middleTileStyle;
        public final DefaultStateView.DefaultStateModel rightTileStyle;

        public PromoTileRowState() {
            DefaultStateView.DefaultStateModel leftTileStyle = new DefaultStateView.DefaultStateModel();
            // Each tile gets its own GradientDrawable because a Drawable keeps its own bounds. One
            // instance shared by three views would take whatever bounds the last view to lay out
            // gave it.
            GradientDrawable leftDrawable = new GradientDrawable();
            DrawableHelper.setCorners(leftDrawable, new Corners(DpUtils.dp(4)));
            leftDrawable.setColor(ActionKeys.colorTile);
            leftTileStyle.drawable = leftDrawable;
            this.leftTileStyle = leftTileStyle;

            DefaultStateView.DefaultStateModel middleTileStyle = new DefaultStateView.DefaultStateModel();
            GradientDrawable middleDrawable = new GradientDrawable();
            DrawableHelper.setCorners(middleDrawable, new Corners(DpUtils.dp(4)));
            middleDrawable.setColor(ActionKeys.colorTile);
            middleTileStyle.drawable = middleDrawable;
            this.middleTileStyle = middleTileStyle;

            DefaultStateView.DefaultStateModel rightTileStyle = new DefaultStateView.DefaultStateModel();
            GradientDrawable rightDrawable = new GradientDrawable();
            DrawableHelper.setCorners(rightDrawable, new Corners(DpUtils.dp(4)));
            rightDrawable.setColor(ActionKeys.colorTile);
            rightTileStyle.drawable = rightDrawable;
            this.rightTileStyle = rightTileStyle;
        }
    }
}
