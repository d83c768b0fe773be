/*
 * Builds a skeleton placeholder card for the portfolio summary. Six DefaultStateView boxes with
 * fixed sizes and a guide view go into a RecyclerHolder, are linked through one ConstraintSet, and
 * the holder is then added to this card. All layout happens once, in the constructor. createState
 * supplies a PortfolioLoadingState whose models carry rounded-box drawables, and bindState pushes
 * each model into the view of the matching field. The profit and return columns and the guide
 * follow the same arrangement as PortfolioView, so these boxes fill the places where the real
 * widgets appear.
 */
package app.campaign.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.RecyclerHolder;
import app.imageloader.ConstraintPoint;
import app.layout.ViewHost;
import app.registration.UtilsKt;
import app.sticky.StickyHeaderKt;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.card.RoundedCardView;
import ui.components.DefaultStateView;
import app.ui.layout2.RoundedDrawables;
import app.util.DpUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioLoadingView extends StatefulContainerComponent {

    /**
     * Placeholder views are kept as fields so bindState can reach them; each also sits inside the
     * RecyclerHolder built in the constructor.
     */
    public final DefaultStateView returnValue;
    public final DefaultStateView amountValue;
    public final DefaultStateView returnLabel;
    public final DefaultStateView profitLabel;
    public final DefaultStateView profitValue;
    public final DefaultStateView backgroundIndicator;

    /**
     * Order matters: every view gets its ID before the ConstraintSet is cloned and linked, because
     * each link is keyed by getId().
     */
    public PortfolioLoadingView(Context context) {
        super(context, ContainerFactory.INSTANCE);
        DefaultStateView defaultStateView = new DefaultStateView(context);
        defaultStateView.setId(com.quadenex.android.R.id.portfolioLoadingMV_amountValue);
        this.amountValue = defaultStateView;
        DefaultStateView defaultStateView2 = new DefaultStateView(context);
        defaultStateView2.setId(com.quadenex.android.R.id.portfolioLoadingMV_backgroundIndicator);
        this.backgroundIndicator = defaultStateView2;
        DefaultStateView defaultStateView3 = new DefaultStateView(context);
        defaultStateView3.setId(com.quadenex.android.R.id.portfolioLoadingMV_profitLabel);
        this.profitLabel = defaultStateView3;
        DefaultStateView defaultStateView4 = new DefaultStateView(context);
        defaultStateView4.setId(com.quadenex.android.R.id.portfolioLoadingMV_profitValue);
        this.profitValue = defaultStateView4;
        DefaultStateView defaultStateView5 = new DefaultStateView(context);
        defaultStateView5.setId(com.quadenex.android.R.id.portfolioLoadingMV_returnLabel);
        this.returnLabel = defaultStateView5;
        DefaultStateView defaultStateView6 = new DefaultStateView(context);
        defaultStateView6.setId(com.quadenex.android.R.id.portfolioLoadingMV_returnValue);
        this.returnValue = defaultStateView6;
        // Guide view with a 0.5 percent setting that the return column is anchored to; changing
        // that value moves the return label and, through its links, the return value.
        ViewHost viewHost = new ViewHost(context, 1);
        viewHost.setId(com.quadenex.android.R.id.portfolioLoadingMV_guide);
        viewHost.setGuidelinePercent(0.5f);
        viewHost.setOrientation(1);
        setId(com.quadenex.android.R.id.portfolioLoadingMV);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x8;
        // Card margins use x8 in the second position and x16 in the other three; the inner holder
        // below uses x16 first and x12 in the rest.
        super.updateMargins(spacing, spacing2, spacing, spacing);
        UtilsKt.setCardRadius(this, RoundedCardView.CardRadius.RADIUS_12);
        RecyclerHolder recyclerHolder = new RecyclerHolder(context);
        recyclerHolder.setId(com.quadenex.android.R.id.portfolioLoadingMV_container);
        Spacing spacing3 = Spacing.x12;
        recyclerHolder.updateMargins(spacing, spacing3, spacing3, spacing3);
        // Boxes have fixed sizes through DpUtils.dp, e.g. 150 by 20 for the amount bar and 36 by
        // 36 for the indicator; mask 2 makes the helper ignore the passed 0 and use that
        // argument's default, keeping only the layout params.
        ContainerComponent.addComponent$default(recyclerHolder, defaultStateView, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(150), DpUtils.dp(20)), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, defaultStateView2, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(36), DpUtils.dp(36)), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, defaultStateView3, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(100), DpUtils.dp(14)), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, defaultStateView4, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(70), DpUtils.dp(16)), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, defaultStateView5, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(100), DpUtils.dp(14)), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, defaultStateView6, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(70), DpUtils.dp(16)), 2, null);
        // Mask 6 marks both the 0 and the null as defaulted, so the guide gets whatever layout
        // params the helper supplies by default.
        ContainerComponent.addComponent$default(recyclerHolder, viewHost, 0, null, 6, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // clone reads the holder's current children, so it has to follow every addComponent call
        // above or the missing views would have no entry in the set.
        constraintSet.clone(recyclerHolder.recycler);
        // Links name edges by numeric codes inside ConstraintPoint; the $default form with mask 4
        // applies the helper's default margin, while the plain connectViews calls pass an explicit
        // Spacing margin.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        // The amount bar is tied to the indicator on both edge 3 and edge 4, so its placement
        // along those edges is governed by the 36 by 36 indicator rather than by the holder.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView.getId(), 3), new ConstraintPoint(defaultStateView2.getId(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView.getId(), 4), new ConstraintPoint(defaultStateView2.getId(), 4), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView2.getId(), 2), new ConstraintPoint(recyclerHolder.getId(), 2), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView2.getId(), 3), new ConstraintPoint(recyclerHolder.getId(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView3.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        // The profit label links its edge 3 to the amount bar's edge 4 with an x16 margin; the
        // profit value then links to the label with x8, and the return pair repeats that pattern.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(defaultStateView3.getId(), 3), new ConstraintPoint(defaultStateView.getId(), 4), spacing);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView4.getId(), 1), new ConstraintPoint(defaultStateView3.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(defaultStateView4.getId(), 3), new ConstraintPoint(defaultStateView3.getId(), 4), spacing2);
        // The return label shares edge 3 with the profit label and takes edge 1 from the guide, so
        // both labels line up on that edge while the return column starts at the guide.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView5.getId(), 3), new ConstraintPoint(defaultStateView3.getId(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView5.getId(), 1), new ConstraintPoint(viewHost.getId(), 1), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(defaultStateView6.getId(), 1), new ConstraintPoint(defaultStateView5.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(defaultStateView6.getId(), 3), new ConstraintPoint(defaultStateView5.getId(), 4), spacing2);
        // applyTo writes the links back to the holder's children; without it the connections built
        // above have no effect.
        constraintSet.applyTo(recyclerHolder.recycler);
        // The holder joins the card only after its own layout is applied.
        StatefulContainerComponent.addComponent$default(this, recyclerHolder, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new PortfolioLoadingState();
    }

    @Override
    public void bindState(Object obj) {
        // The cast runs before the null check, so a null passes the cast and then fails
        // checkNotNullParameter before any view is touched; an object of another type throws
        // ClassCastException.
        PortfolioLoadingState portfolioLoadingState = (PortfolioLoadingState) obj;
        Intrinsics.checkNotNullParameter(portfolioLoadingState, "state");
        this.amountValue.setState(portfolioLoadingState.amountValueState);
        this.backgroundIndicator.setState(portfolioLoadingState.backgroundIndicatorState);
        this.profitLabel.setState(portfolioLoadingState.profitLabelState);
        this.profitValue.setState(portfolioLoadingState.profitValueState);
        this.returnLabel.setState(portfolioLoadingState.returnLabelState);
        this.returnValue.setState(portfolioLoadingState.returnValueState);
    }

    /**
     * One model per placeholder view, each given a drawable at construction; the fields are final,
     * but the models themselves stay writable.
     */
    public static final class PortfolioLoadingState {

        public final DefaultStateView.DefaultStateModel amountValueState = new DefaultStateView.DefaultStateModel();
        public final DefaultStateView.DefaultStateModel backgroundIndicatorState = new DefaultStateView.DefaultStateModel();
        public final DefaultStateView.DefaultStateModel profitLabelState = new DefaultStateView.DefaultStateModel();
        public final DefaultStateView.DefaultStateModel profitValueState = new DefaultStateView.DefaultStateModel();
        public final DefaultStateView.DefaultStateModel returnLabelState = new DefaultStateView.DefaultStateModel();
        public final DefaultStateView.DefaultStateModel returnValueState = new DefaultStateView.DefaultStateModel();

        public PortfolioLoadingState() {
            // Only the amount bar gets the small rounded box; the other five models get the large
            // one.
            this.amountValueState.drawable = RoundedDrawables.getSmallRoundedBox();
            this.backgroundIndicatorState.drawable = RoundedDrawables.getLargeRoundedBox();
            this.profitLabelState.drawable = RoundedDrawables.getLargeRoundedBox();
            this.profitValueState.drawable = RoundedDrawables.getLargeRoundedBox();
            this.returnLabelState.drawable = RoundedDrawables.getLargeRoundedBox();
            this.returnValueState.drawable = RoundedDrawables.getLargeRoundedBox();
        }
    }
}
