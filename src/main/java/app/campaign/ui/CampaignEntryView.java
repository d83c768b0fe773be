/*
 * Lays out five DefaultStateView blocks in the shape of a campaign entry: a title bar and two more
 * bars down the left, a 64 dp square centered on the right, and a 112 by 36 dp block below the
 * bars. Every block is a rounded rectangle in ActionKeys.placeholderColor. The state holds two
 * models, one with 4 dp corners for the three bars and one with 8 dp corners for the square and
 * the block, and bindState binds each model to several views. Nothing in the state changes after
 * construction.
 */
package app.campaign.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import ui.components.DefaultStateView;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.util.DpUtils;
import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import validation.Checks;

public final class CampaignEntryView extends StatefulContainerComponent {
    public final DefaultStateView actionView;
    public final DefaultStateView descriptionView;
    public final DefaultStateView iconView;
    public final DefaultStateView statusView;
    public final DefaultStateView titleView;

    public static final class CampaignEntryState {
        /**
         * One model and one GradientDrawable, shared by the title, description and status views.
         */
        public final DefaultStateView.DefaultStateModel primaryStyle;
        /**
         * Shared by the icon and action views, with rounder 8 dp corners.
         */
        public final DefaultStateView.DefaultStateModel secondaryStyle;

        public CampaignEntryState() {
            DefaultStateView.DefaultStateModel primaryStyle = new DefaultStateView.DefaultStateModel();
            GradientDrawable primaryDrawable = new GradientDrawable();
            DrawableHelper.setCorners(primaryDrawable, new Corners(DpUtils.dp(4)));
            primaryDrawable.setColor(ActionKeys.placeholderColor);
            primaryStyle.drawable = primaryDrawable;
            this.primaryStyle = primaryStyle;
            DefaultStateView.DefaultStateModel secondaryStyle = new DefaultStateView.DefaultStateModel();
            GradientDrawable secondaryDrawable = new GradientDrawable();
            DrawableHelper.setCorners(secondaryDrawable, new Corners(DpUtils.dp(8)));
            secondaryDrawable.setColor(ActionKeys.placeholderColor);
            secondaryStyle.drawable = secondaryDrawable;
            this.secondaryStyle = secondaryStyle;
        }
    }

    @Override
    public Object createState() {
        return new CampaignEntryState();
    }

    public CampaignEntryView(Context context) {
        super(context, EntryViewFactory.INSTANCE);
        DefaultStateView title = new DefaultStateView(context);
        // Child ids come from View.generateViewId, so only the root carries a resource id and
        // several entries on screen never share child ids.
        title.setId2(View.generateViewId());
        this.titleView = title;
        DefaultStateView description = new DefaultStateView(context);
        description.setId2(View.generateViewId());
        this.descriptionView = description;
        DefaultStateView status = new DefaultStateView(context);
        status.setId2(View.generateViewId());
        this.statusView = status;
        DefaultStateView icon = new DefaultStateView(context);
        icon.setId2(View.generateViewId());
        this.iconView = icon;
        DefaultStateView action = new DefaultStateView(context);
        action.setId2(View.generateViewId());
        this.actionView = action;
        setId2(R.id.campaignEntryMV);
        Spacing x16 = Spacing.x16;
        // Spacing.x16 for both arguments of updateSpacing, as in the other campaign views.
        updateSpacing(x16, x16);
        // Fixed sizes: the title is 150 by 20 dp, the icon 64 by 64 dp and the action 112 by 36
        // dp. Description and status have width 0, so their constraints set how wide they are, and
        // height 14 dp.
        StatefulContainerComponent.addChild$default(this, this.titleView, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(150), DpUtils.dp(20)), 2, null);
        StatefulContainerComponent.addChild$default(this, this.descriptionView, 0, new ConstraintLayout.LayoutParams(0, DpUtils.dp(14)), 2, null);
        StatefulContainerComponent.addChild$default(this, this.statusView, 0, new ConstraintLayout.LayoutParams(0, DpUtils.dp(14)), 2, null);
        StatefulContainerComponent.addChild$default(this, this.iconView, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(64), DpUtils.dp(64)), 2, null);
        StatefulContainerComponent.addChild$default(this, this.actionView, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(112), DpUtils.dp(36)), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after all five children are added; sides 1 to 4 are ConstraintSet's left, right,
        // top and bottom.
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // Tying both top and bottom to the parent centers the icon vertically, and its right edge
        // sits on the parent's right edge.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.iconView.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.iconView.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.iconView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        // The title sits at the top left; the other bars hang below it.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.titleView.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.titleView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.descriptionView.getId2(), 3), new ConstraintPoint(this.titleView.getId2(), 4), Spacing.x8);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.descriptionView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        // The description ends Spacing.x48 before the icon and the status ends Spacing.x100 before
        // it, so the status bar is the shorter of the two.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.descriptionView.getId2(), 2), new ConstraintPoint(this.iconView.getId2(), 1), Spacing.x48);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.statusView.getId2(), 3), new ConstraintPoint(this.descriptionView.getId2(), 4), Spacing.x4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.statusView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.statusView.getId2(), 2), new ConstraintPoint(this.iconView.getId2(), 1), Spacing.x100);
        // The action block sits Spacing.x16 below the status bar, aligned left, and its bottom is
        // not constrained.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.actionView.getId2(), 3), new ConstraintPoint(this.statusView.getId2(), 4), x16);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.actionView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    @Override
    public void bindState(Object obj) {
        CampaignEntryState state = (CampaignEntryState) obj;
        Checks.checkParameter(state, "state");
        // Three views take primaryStyle and two take secondaryStyle; both are the fixed models
        // from the state's constructor.
        this.titleView.bind(state.primaryStyle);
        this.descriptionView.bind(state.primaryStyle);
        this.statusView.bind(state.primaryStyle);
        this.iconView.bind(state.secondaryStyle);
        this.actionView.bind(state.secondaryStyle);
    }
}
