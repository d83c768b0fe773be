/*
 * Builds the portfolio summary card: a caption, a rupiah label beside the amount, a divider, and
 * profit and return columns that each hold a text label above a CopyButton value. The constructor
 * creates the widgets, puts them in a RecyclerHolder, links them with one ConstraintSet and adds
 * the holder to the card. createState returns a PortfolioState whose view models and
 * KMutableProperty0 handles callers fill in. bindState then writes the fixed label texts from
 * resources, colors the profit and return values by trend, and pushes each model into its widget.
 * The layout matches PortfolioLoadingView, whose boxes take these widgets' places while data
 * loads.
 */
package app.campaign.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.RecyclerHolder;
import app.checkout.view.FrameViewFactory;
import app.checkout.view.LayoutViewFactory;
import app.checkout.view.TextViewFactory;
import app.imageloader.ConstraintPoint;
import app.layout.ViewHost;
import app.portfolio3.ProfitLossColors;
import app.registration.UtilsKt;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.card.RoundedCardView;
import ui.components.SeparatorLineView;
import widgets.AmountValueView;
import app.widget.CaptionView;
import widgets.CopyButton;
import widgets.CounterView;
import widget.LabelView;
import app.widget.TextItemView;
import widgets.TextLinkView;
import app.util.DpUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import ui.screens.LabelViewFactory;

public final class PortfolioView extends StatefulContainerComponent {

    /**
     * Widgets reached by bindState; types don't always follow field names, e.g. profitValue and
     * returnValue are CopyButton instances fed LabelView.LabelState models.
     */
    public final CounterView rupiahLabel;

    public final TextLinkView profitLabel;
    public final AmountValueView amountValue;
    public final CopyButton returnValue;
    public final CopyButton profitValue;
    public final SeparatorLineView divider;
    public final TextLinkView returnLabel;
    public final CaptionView lastUpdateLabel;

    public PortfolioView(Context context) {
        super(context, PortfolioViewFactory.INSTANCE);
        // Most widgets come from factory helpers that take the ID; the amount value and the two
        // CopyButtons are built and given IDs directly, and every one needs its ID before the
        // ConstraintSet below is cloned.
        this.lastUpdateLabel = LabelViewFactory.createWithId(context, com.quadenex.android.R.id.portfolioMV_lastUpdateLabel);
        this.rupiahLabel = LayoutViewFactory.createLayoutWithId(context, com.quadenex.android.R.id.portfolioMV_rupiahLabel);
        AmountValueView amountValueView = new AmountValueView(context);
        amountValueView.setId(com.quadenex.android.R.id.portfolioMV_amountValue);
        this.amountValue = amountValueView;
        this.divider = FrameViewFactory.createFrameWithId(context, com.quadenex.android.R.id.portfolioMV_divider);
        this.profitLabel = TextViewFactory.create(context, 0, com.quadenex.android.R.id.portfolioMV_profitLabel);
        CopyButton copyButton = new CopyButton(context);
        copyButton.setId(com.quadenex.android.R.id.portfolioMV_profitValue);
        this.profitValue = copyButton;
        this.returnLabel = TextViewFactory.create(context, 0, com.quadenex.android.R.id.portfolioMV_returnLabel);
        CopyButton copyButton2 = new CopyButton(context);
        copyButton2.setId(com.quadenex.android.R.id.portfolioMV_returnValue);
        this.returnValue = copyButton2;
        // Guide with a 0.5 percent setting that anchors the return column; it has to be added to
        // the holder before cloning so the set holds an entry for it.
        ViewHost viewHost = new ViewHost(context, 1);
        viewHost.setId(com.quadenex.android.R.id.portfolioMV_guide);
        viewHost.setGuidelinePercent(0.5f);
        viewHost.setOrientation(1);
        setId(com.quadenex.android.R.id.portfolioMV);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x8;
        // Same card margins and corner radius as PortfolioLoadingView, so the two cards keep
        // identical outer spacing.
        super.updateMargins(spacing, spacing2, spacing, spacing);
        UtilsKt.setCardRadius(this, RoundedCardView.CardRadius.RADIUS_12);
        RecyclerHolder recyclerHolder = new RecyclerHolder(context);
        recyclerHolder.setId(com.quadenex.android.R.id.portfolioMV_container);
        Spacing spacing3 = Spacing.x12;
        recyclerHolder.updateMargins(spacing, spacing3, spacing3, spacing3);
        // -2 in both dimensions is ViewGroup.LayoutParams.WRAP_CONTENT, so unlike the fixed
        // loading boxes these widgets size to their content; mask 2 drops the 0 argument in favour
        // of its default.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        ContainerComponent.addComponent$default(recyclerHolder, this.lastUpdateLabel, 0, layoutParams, 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.rupiahLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.amountValue, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.divider, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.profitLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.profitValue, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.returnLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(recyclerHolder, this.returnValue, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        // Mask 6 defaults both the integer argument and the layout params, as in
        // PortfolioLoadingView.
        ContainerComponent.addComponent$default(recyclerHolder, viewHost, 0, null, 6, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // clone has to follow all addComponent calls so every child, the guide included, is in the
        // set.
        constraintSet.clone(recyclerHolder.recycler);
        // The caption takes edges 1 and 3 from the holder, making it the item the others hang
        // from; each later row links its edge 3 to an earlier item's edge 4, most with a Spacing
        // margin.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.lastUpdateLabel.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.lastUpdateLabel.getId(), 3), new ConstraintPoint(recyclerHolder.getId(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.rupiahLabel.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.rupiahLabel.getId(), 3), new ConstraintPoint(this.lastUpdateLabel.getId(), 4), spacing2);
        // The amount value links its edge 1 to the rupiah label's edge 2 and shares its edge 3, so
        // it follows that label rather than the holder, and resizing the label moves the amount.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.amountValue.getId(), 1), new ConstraintPoint(this.rupiahLabel.getId(), 2), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.amountValue.getId(), 3), new ConstraintPoint(this.rupiahLabel.getId(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.divider.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        // The divider links edge 3 to the amount value's edge 4, not the rupiah label's, so the
        // amount widget decides where the divider and the columns after it start.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.divider.getId(), 3), new ConstraintPoint(this.amountValue.getId(), 4), spacing2);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.profitLabel.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.profitLabel.getId(), 3), new ConstraintPoint(this.divider.getId(), 4), spacing2);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.profitValue.getId(), 1), new ConstraintPoint(this.profitLabel.getId(), 1), null, 4);
        // Value widgets sit x2 from their labels, tighter than the x8 used between rows.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.profitValue.getId(), 3), new ConstraintPoint(this.profitLabel.getId(), 4), Spacing.x2);
        // The return label copies the profit label's edge 3 and takes edge 1 from the guide, so
        // the two columns stay level and the return column starts at the guide.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.returnLabel.getId(), 3), new ConstraintPoint(this.profitLabel.getId(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.returnLabel.getId(), 1), new ConstraintPoint(viewHost.getId(), 1), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.returnValue.getId(), 1), new ConstraintPoint(this.returnLabel.getId(), 1), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.returnValue.getId(), 3), new ConstraintPoint(this.returnLabel.getId(), 4), Spacing.x2);
        // Without applyTo the links stay in the set and never reach the children.
        constraintSet.applyTo(recyclerHolder.recycler);
        // The holder joins the card only after its layout is applied.
        StatefulContainerComponent.addComponent$default(this, recyclerHolder, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // A new state per call; its constructor fills in the colors, the property handles and the
        // "Neutral" trend.
        return new PortfolioState();
    }

    @Override
    public void bindState(Object obj) {
        // A null obj passes the cast and then fails the null check; label texts and value colors
        // are written into the state itself, so binding changes the caller's state object.
        PortfolioState portfolioState = (PortfolioState) obj;
        Intrinsics.checkNotNullParameter(portfolioState, "state");
        // Strings are read through each widget's content view context and overwrite, on every
        // bind, any text the caller put in these three label models.
        portfolioState.rupiahLabelState.text = this.rupiahLabel.getContentView().getContext().getString(com.quadenex.android.R.string.label_rupiah);
        portfolioState.profitLabelState.text = this.profitLabel.getContentView().getContext().getString(com.quadenex.android.R.string.home_label_profit);
        portfolioState.returnLabelState.text = this.returnLabel.getContentView().getContext().getString(com.quadenex.android.R.string.home_label_return);
        ProfitLossColors profitLossColors = ProfitLossColors.instance;
        // Profit and return values take the text color that matches the trend
        Integer num = (Integer) ProfitLossColors.secondaryTextColors.get(portfolioState.trend);
        // A trend with no entry in the map leaves both value colors as they were, which for a
        // fresh state is LabelView.LabelState's starting color.
        if (num != null) {
            int intValue = num.intValue();
            portfolioState.profitValueState.textColor = intValue;
            portfolioState.returnValueState.textColor = intValue;
        }
        // Models are pushed only after the texts and colors above are set, so the widgets get this
        // bind's values.
        this.lastUpdateLabel.setState(portfolioState.lastUpdateState);
        this.rupiahLabel.setState(portfolioState.rupiahLabelState);
        this.amountValue.setState(portfolioState.amountValueState);
        this.divider.setState(portfolioState.dividerState);
        this.profitLabel.setState(portfolioState.profitLabelState);
        this.profitValue.setState(portfolioState.profitValueState);
        this.returnLabel.setState(portfolioState.returnLabelState);
        this.returnValue.setState(portfolioState.returnValueState);
    }

    /**
     * Holds one model per widget plus the trend; text can be set on the models directly or through
     * the four property handles, which read and write the same model fields.
     */
    public static final class PortfolioState {
        // Metadata of the text properties delegated to the view states
        public static final KProperty[] delegatedProperties = {
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioState.class), "lastUpdateText", "getLastUpdateText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioState.class), "amountValueText", "getAmountValueText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioState.class), "profitValueText", "getProfitValueText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioState.class), "returnValueText", "getReturnValueText()Ljava/lang/String;"))};
        /**
         * Models are final and created once in the constructor, so the property handles and
         * bindState refer to the same objects for the whole life of this state.
         */
        public final LabelView.LabelState amountValueState;
        public final LabelView.LabelState returnValueState;
        public final TextItemView.TextState profitLabelState;
        public final TextItemView.TextState returnLabelState;
        public final LabelView.LabelState profitValueState;
        public final TextItemView.TextState rupiahLabelState;
        public final TextItemView.TextState lastUpdateState;
        public final SeparatorLineView.SeparatorLineModel dividerState;
        /**
         * Bound handles: e.g. amountValueText.set("10") stores "10" in amountValueState.text, and
         * bindState then passes that model to amountValue.
         */
        public final KMutableProperty0 profitValueText;
        public final KMutableProperty0 returnValueText;
        /**
         * Lookup key for ProfitLossColors.secondaryTextColors in bindState; it starts as "Neutral"
         * and is the only non-final instance field.
         */
        public String trend;
        public final KMutableProperty0 amountValueText;
        public final KMutableProperty0 lastUpdateText;

        public PortfolioState() {
            TextItemView.TextState textState = new TextItemView.TextState();
            // Label colors come from ActionKeys constants; the value models keep their defaults
            // here, since bindState sets the profit and return colors from the trend.
            textState.textColor = ActionKeys.LAST_UPDATE_COLOR;
            this.lastUpdateState = textState;
            TextItemView.TextState textState2 = new TextItemView.TextState();
            textState2.textColor = ActionKeys.RUPIAH_COLOR;
            this.rupiahLabelState = textState2;
            this.amountValueState = new LabelView.LabelState();
            SeparatorLineView.SeparatorLineModel separatorLineModel = new SeparatorLineView.SeparatorLineModel();
            separatorLineModel.color = ActionKeys.DIVIDER_COLOR;
            this.dividerState = separatorLineModel;
            TextItemView.TextState textState3 = new TextItemView.TextState();
            textState3.textColor = ActionKeys.LABEL_COLOR;
            this.profitLabelState = textState3;
            this.profitValueState = new LabelView.LabelState();
            TextItemView.TextState textState4 = new TextItemView.TextState();
            textState4.textColor = ActionKeys.LABEL_COLOR;
            this.returnLabelState = textState4;
            this.returnValueState = new LabelView.LabelState();
            // Handles are created after the models they wrap because each stores its receiver;
            // created earlier, they would hold null and fail on the first get or set.
            this.lastUpdateText = new LastUpdateTextProperty(this.lastUpdateState);
            this.amountValueText = new AmountValueTextProperty(this.amountValueState);
            this.profitValueText = new ProfitValueTextProperty(this.profitValueState);
            this.returnValueText = new ReturnValueTextProperty(this.returnValueState);
            this.trend = "Neutral";
        }
    }
}
