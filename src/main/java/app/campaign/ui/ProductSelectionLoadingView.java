/*
 * Builds a loading placeholder: a row with a square skeleton block and a bar beside it, then two
 * rows of four equal-width cells. The constructor wires the views into two kinds of holder. The
 * state supplies rounded skeleton drawables for the block and the bar, plus default item states
 * for the eight cells. bindState pushes each sub-state into the view of the same name, so after
 * construction only the bound drawables and cell contents change, never the layout.
 */
package app.campaign.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quadenex.android.R;

import app.card.BindingHolder;
import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.registration.UtilsKt;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import ui.components.DefaultStateView;
import ui.screens.ContextViewFactory;
import ui.screens.ItemView;
import app.util.DpUtils;

public final class ProductSelectionLoadingView extends StatefulContainerComponent {
    /**
     * Each view is kept so bindState can pass it its matching sub-state. firstCell to fourthCell
     * fill the first row and fifthCell to eighthCell fill the second.
     */
    public final DefaultStateView actionIcon;
    public final ItemView eighthCell;
    public final ItemView fifthCell;
    public final ItemView firstCell;
    public final ItemView fourthCell;
    public final DefaultStateView loadingIcon;
    public final ItemView secondCell;
    public final ItemView seventhCell;
    public final ItemView sixthCell;
    public final ItemView thirdCell;

    /**
     * One-argument function handed to the base class to create its container from a Context. It
     * delegates to ContextViewFactory.create, and the reference data passed to super names
     * VerticalHolder's constructor.
     */
    public static final class HolderFactory extends FunctionReferenceImpl implements Function1 {
        public static final HolderFactory INSTANCE = new HolderFactory();

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            return ContextViewFactory.create(context, "p0", context);
        }

        public HolderFactory() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Each state builds its own GradientDrawable instances, so two states never share a skeleton
     * drawable.
     */
    @Override
    public Object createState() {
        return new ProductSelectionLoadingState();
    }

    /**
     * The cast requires a ProductSelectionLoadingState. The two skeleton views are bound, then the
     * eight cells are rendered with their own states in layout order.
     */
    @Override
    public void bindState(Object state) {
        NullChecks.checkParameter(state, "state");
        ProductSelectionLoadingState productSelectionLoadingState = (ProductSelectionLoadingState) state;
        this.loadingIcon.bind(productSelectionLoadingState.loadingIcon);
        this.actionIcon.bind(productSelectionLoadingState.actionIcon);
        this.firstCell.render(productSelectionLoadingState.firstCell);
        this.secondCell.render(productSelectionLoadingState.secondCell);
        this.thirdCell.render(productSelectionLoadingState.thirdCell);
        this.fourthCell.render(productSelectionLoadingState.fourthCell);
        this.fifthCell.render(productSelectionLoadingState.fifthCell);
        this.sixthCell.render(productSelectionLoadingState.sixthCell);
        this.seventhCell.render(productSelectionLoadingState.seventhCell);
        this.eighthCell.render(productSelectionLoadingState.eighthCell);
    }

    /**
     * Adds three children to this component in order: the skeleton row, the first cell row, and
     * the second cell row.
     */
    public ProductSelectionLoadingView(Context context) {
        super(context, HolderFactory.INSTANCE);
        DefaultStateView defaultStateView = new DefaultStateView(context);
        // Only the loading block gets an id, because the bar's layout rule refers to it by that
        // id; without the id the rule would have no anchor.
        defaultStateView.setId(R.id.productSelectionLoadingMV_cellActionIconLoading);
        this.loadingIcon = defaultStateView;
        DefaultStateView defaultStateView2 = new DefaultStateView(context);
        // The bar gets Spacing.x8 in the first margin argument only, and the other margins keep
        // their defaults.
        Component.updateMarginsDefault(defaultStateView2, Spacing.x8, null, null, null, 14, null);
        this.actionIcon = defaultStateView2;
        this.firstCell = new ItemView(context);
        this.secondCell = new ItemView(context);
        this.thirdCell = new ItemView(context);
        this.fourthCell = new ItemView(context);
        this.fifthCell = new ItemView(context);
        this.sixthCell = new ItemView(context);
        this.seventhCell = new ItemView(context);
        this.eighthCell = new ItemView(context);
        BindingHolder bindingHolder = new BindingHolder(context);
        // Both spacing arguments of the skeleton row's holder are Spacing.x16.
        bindingHolder.setSpacing(Spacing.x16, Spacing.x16);
        // The loading block is fixed at 40 by 40 through DpUtils.dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtils.dp(40), DpUtils.dp(40));
        ContainerComponent.addChildDefault(bindingHolder, defaultStateView, 0, layoutParams, 2, null);
        // Placeholder bar to the right of the icon, vertically centred
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, DpUtils.dp(20));
        // The rule names the loading block's id, so that block must sit in the same holder for the
        // rule to resolve. The bar itself has a fixed height of 20 through DpUtils.dp.
        layoutParams2.addRule(1, R.id.productSelectionLoadingMV_cellActionIconLoading);
        layoutParams2.addRule(15);
        ContainerComponent.addChildDefault(bindingHolder, defaultStateView2, 0, layoutParams2, 2, null);
        addChildDefault(this, bindingHolder, 0, null, 6, null);
        // First cell row, with margins x16, x8 and x16 on the first three arguments and the fourth
        // left at its default. The second row uses x16, x16, x16 and x8.
        VerticalHolder verticalHolder = new VerticalHolder(context);
        Spacing spacing = Spacing.x16;
        Component.setMarginsDefault(verticalHolder, spacing, Spacing.x8, spacing, null, 8, null);
        // Each cell added below gets width 0 and weight 1.0, so in a LinearLayout the row width is
        // split evenly. For example, a 320 px row with no margins gives four cells of 80 px.
        verticalHolder.recycler.setOrientation(0);
        ContainerComponent.addChildDefault(verticalHolder, this.firstCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChildDefault(verticalHolder, this.secondCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChildDefault(verticalHolder, this.thirdCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChildDefault(verticalHolder, this.fourthCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        addChildDefault(this, verticalHolder, 0, null, 6, null);
        // The second row repeats the first with its own margins and the remaining four cells.
        VerticalHolder verticalHolder2 = new VerticalHolder(context);
        Spacing spacing2 = Spacing.x16;
        UtilsKt.setMargins(verticalHolder2.getView(), spacing2, spacing2, spacing2, Spacing.x8);
        verticalHolder2.recycler.setOrientation(0);
        ContainerComponent.addChildDefault(verticalHolder2, this.fifthCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChildDefault(verticalHolder2, this.sixthCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChildDefault(verticalHolder2, this.seventhCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChildDefault(verticalHolder2, this.eighthCell, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        addChildDefault(this, verticalHolder2, 0, null, 6, null);
    }

    /**
     * Holds the skeleton visuals. The eight cell states are left at their defaults, so each cell
     * shows only what a fresh ItemState renders.
     */
    public static final class ProductSelectionLoadingState {
        public final ItemView.ItemState eighthCell;
        public final ItemView.ItemState fifthCell;
        public final ItemView.ItemState firstCell;
        public final ItemView.ItemState fourthCell;
        public final DefaultStateView.DefaultStateModel loadingIcon;
        public final ItemView.ItemState seventhCell;
        public final ItemView.ItemState sixthCell;
        public final ItemView.ItemState thirdCell;
        public final ItemView.ItemState secondCell;
        public final DefaultStateView.DefaultStateModel actionIcon;

        public ProductSelectionLoadingState() {
            DefaultStateView.DefaultStateModel loadingModel = new DefaultStateView.DefaultStateModel();
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Each skeleton shape is a GradientDrawable with rounded corners applied by
            // DrawableHelper and filled with the shared SKELETON_COLOR. The block uses a radius of
            // 8 and the bar 4, both through DpUtils.dp.
            DrawableHelper.applyCorners(gradientDrawable, new Corners(DpUtils.dp(8)));
            gradientDrawable.setColor(ActionKeys.SKELETON_COLOR);
            loadingModel.drawable = gradientDrawable;
            this.loadingIcon = loadingModel;
            DefaultStateView.DefaultStateModel actionModel = new DefaultStateView.DefaultStateModel();
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            DrawableHelper.applyCorners(gradientDrawable2, new Corners(DpUtils.dp(4)));
            gradientDrawable2.setColor(ActionKeys.SKELETON_COLOR);
            actionModel.drawable = gradientDrawable2;
            this.actionIcon = actionModel;
            this.firstCell = new ItemView.ItemState();
            this.secondCell = new ItemView.ItemState();
            this.thirdCell = new ItemView.ItemState();
            this.fourthCell = new ItemView.ItemState();
            this.fifthCell = new ItemView.ItemState();
            this.sixthCell = new ItemView.ItemState();
            this.seventhCell = new ItemView.ItemState();
            this.eighthCell = new ItemView.ItemState();
        }
    }
}
