/*
 * Builds a rounded card that sums up a portfolio total. It shows an icon, a last-update caption, a
 * currency label with an amount, a divider, and profit and return labels, each with its value. The
 * constructor creates every child with a fixed id, adds the children to an inner holder, then
 * positions them with a ConstraintSet keyed by those ids. PortfolioTotalState holds one sub-state
 * per child plus a trend key, and callers mostly change it through four delegates that write the
 * text of the last-update, amount, profit and return states. createState supplies a fresh state;
 * bindState fills the resource labels, picks the value colour from the trend, then pushes each
 * sub-state into its view.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import app.card.CardContainer;
import app.card.RecyclerHolder;
import app.checkout.view.FrameViewFactory;
import app.checkout.view.LayoutViewFactory;
import app.config2.WebDrawableUrl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.imageloader.ConstraintPoint;
import app.layout.ViewHost;
import app.portfolio3.ProfitLossColors;
import app.registration.UtilsKt;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.ui.card.RoundedCardView;
import ui.components.SeparatorLineView;
import ui.screens.LabelViewFactory;
import app.util.DpUtils;
import app.widget.CaptionView;
import widgets.CopyButton;
import widgets.CounterView;
import widgets.ImageSlot;
import widget.LabelView;
import widgets.StepperView;
import app.widget.TextItemView;

public final class PortfolioTotalView extends StatefulContainerComponent {
    /**
     * Each child is kept as a field so bindState can hand it the PortfolioTotalState member of the
     * same name.
     */
    public final CaptionView lastUpdateLabel;
    public final CaptionView profitLabel;
    public final CopyButton profitValue;
    public final CaptionView returnLabel;
    public final CopyButton returnValue;
    public final SeparatorLineView divider;
    public final StepperView amountValue;
    public final ImageSlot imageIcon;
    public final CounterView rupiahLabel;

    /**
     * One-argument function that builds a CardContainer from a Context. The constructor passes its
     * single INSTANCE to the base class, which uses it to create the card's outer container. The
     * reference data given to super describes CardContainer's constructor taking a Context.
     */
    public static final class ContainerFactory extends FunctionReferenceImpl implements Function1 {
        public static final ContainerFactory INSTANCE = new ContainerFactory();

        @Override
        public Object invoke(Object o) {
            // The cast fails with ClassCastException for anything that is not a Context.
            Context context = (Context) o;
            NullChecks.checkParameter(context, "p0");
            return new CardContainer(context);
        }

        public ContainerFactory() {
            super(1, CardContainer.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Returns a new state with its colours and icon already set and its value texts unset.
     * bindState casts its argument to PortfolioTotalState, so it expects an object that came from
     * here.
     */
    @Override
    public Object createState() {
        return new PortfolioTotalState();
    }

    /**
     * The three caption texts are read from string resources on every call, so any text a caller
     * stored in those sub-states is replaced. The value colours come from the trend lookup. Only
     * after these writes are the nine sub-states bound, so the views receive the updated texts and
     * colours.
     */
    @Override
    public void bindState(Object state) {
        NullChecks.checkParameter(state, "state");
        PortfolioTotalState portfolioTotalState = (PortfolioTotalState) state;
        // Each string is looked up through the child view's own context, so it follows that
        // context's resources.
        TextItemView.TextState textState = portfolioTotalState.rupiahLabel;
        String string = this.rupiahLabel.getContentView().getContext().getString(R.string.label_rupiah);
        textState.text = string;
        TextItemView.TextState textState2 = portfolioTotalState.profitLabel;
        String string2 = this.profitLabel.getContentView().getContext().getString(R.string.home_label_profit);
        textState2.text = string2;
        TextItemView.TextState textState3 = portfolioTotalState.returnLabel;
        String string3 = this.returnLabel.getContentView().getContext().getString(R.string.home_label_return);
        textState3.text = string3;
        ProfitLossColors profitLossColors = ProfitLossColors.instance;
        // Profit and return values share the colour of the current trend
        Integer num = (Integer) ProfitLossColors.secondaryTextColors.get(portfolioTotalState.profitTrend);
        // When the trend has no entry, both value colours keep whatever the state already held,
        // for example the colour from an earlier bind.
        if (num != null) {
            int intValue = num.intValue();
            portfolioTotalState.profitValue.textColor = intValue;
            portfolioTotalState.returnValue.textColor = intValue;
        }
        // Each view is bound to the state member of the same name, so a new child needs both a
        // field and a matching bind call here.
        this.imageIcon.bind(portfolioTotalState.imageIcon);
        this.lastUpdateLabel.bind(portfolioTotalState.lastUpdateLabel);
        this.rupiahLabel.bind(portfolioTotalState.rupiahLabel);
        this.amountValue.bind(portfolioTotalState.amountValue);
        this.divider.bind(portfolioTotalState.divider);
        this.profitLabel.bind(portfolioTotalState.profitLabel);
        this.profitValue.bind(portfolioTotalState.profitValue);
        this.returnLabel.bind(portfolioTotalState.returnLabel);
        this.returnValue.bind(portfolioTotalState.returnValue);
    }

    /**
     * Every child receives an id from R.id before layout, because the ConstraintSet below refers
     * to views only by id.
     */
    public PortfolioTotalView(Context context) {
        // The base class gets the CardContainer factory and builds the outer container from it.
        super(context, ContainerFactory.INSTANCE);
        this.lastUpdateLabel = LabelViewFactory.create(context, R.id.portfolioTotalMV_lastUpdateLabel);
        this.rupiahLabel = LayoutViewFactory.createLayoutWithId(context, R.id.portfolioTotalMV_rupiahLabel);
        StepperView stepperView = new StepperView(context);
        stepperView.setId(R.id.portfolioTotalMV_amountValue);
        this.amountValue = stepperView;
        this.divider = FrameViewFactory.createFrameWithId(context, R.id.portfolioTotalMV_divider);
        this.profitLabel = LabelViewFactory.create(context, R.id.portfolioTotalMV_profitLabel);
        CopyButton copyButton = new CopyButton(context);
        copyButton.setId(R.id.portfolioTotalMV_profitValue);
        this.profitValue = copyButton;
        this.returnLabel = LabelViewFactory.create(context, R.id.portfolioTotalMV_returnLabel);
        CopyButton copyButton2 = new CopyButton(context);
        copyButton2.setId(R.id.portfolioTotalMV_returnValue);
        this.returnValue = copyButton2;
        ImageSlot imageSlot = new ImageSlot(context);
        imageSlot.setId(R.id.portfolioTotalMV_imageIcon);
        this.imageIcon = imageSlot;
        // A guide with its own id and a guideline percent of 0.5. returnLabel is anchored to it,
        // so the return column's position does not depend on how wide the profit texts are.
        ViewHost viewHost = new ViewHost(context, 1);
        viewHost.setId(R.id.portfolioTotalMV_guide);
        viewHost.setGuidelinePercent(0.5f);
        viewHost.setOrientation(1);
        setId(R.id.portfolioTotalMV);
        getView().setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        // The first three margin arguments get Spacing.x8 and the last gets Spacing.x16. The same
        // x8 value is reused below as the explicit gap for several constraints.
        Spacing spacing = Spacing.x8;
        updateMargins(spacing, spacing, spacing, Spacing.x16);
        UtilsKt.setCardRadius(this, RoundedCardView.CardRadius.RADIUS_12);
        // The inner holder carries every child and all the constraints. It gets its own id so
        // constraints can refer to its edges, and it is given Spacing.x16 on the first margin
        // argument and x12 on the other three.
        RecyclerHolder recyclerHolder = new RecyclerHolder(context);
        recyclerHolder.setId(R.id.portfolioMV_container);
        recyclerHolder.updateMargins(Spacing.x16, Spacing.x12, Spacing.x12, Spacing.x12);
        // The icon gets a fixed 32 by 32 size through DpUtils.dp, and the divider further down
        // gets a fixed width of 280 in the same units.
        ContainerComponent.addChildDefault(recyclerHolder, imageSlot, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(32), DpUtils.dp(32)), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, this.lastUpdateLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, this.rupiahLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, stepperView, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, this.divider, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(280), -1), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, this.profitLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, copyButton, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, this.returnLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChildDefault(recyclerHolder, copyButton2, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        // The guide is added last and is given no explicit layout params.
        ContainerComponent.addChildDefault(recyclerHolder, viewHost, 0, null, 6, null);
        // Position the children inside the card: icon on the left, amounts beside it, profit/return below the divider
        ConstraintSet constraintSet = new ConstraintSet();
        // clone reads the children already inside the holder, and applyTo only affects children
        // present at that point. Every child must therefore be added before this block.
        constraintSet.clone(recyclerHolder.recycler);
        // Each call ties one numbered side of a view to a numbered side of another view.
        // connectDefault leaves the gap to the helper, while connect passes an explicit Spacing.
        // The icon and lastUpdateLabel use the same side number against the holder, so they line
        // up on that edge.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.imageIcon.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.imageIcon.getId(), 3), new ConstraintPoint(recyclerHolder.getId(), 3), spacing);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.lastUpdateLabel.getId(), 1), new ConstraintPoint(this.imageIcon.getId(), 2), spacing);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.lastUpdateLabel.getId(), 3), new ConstraintPoint(recyclerHolder.getId(), 3), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.rupiahLabel.getId(), 1), new ConstraintPoint(this.imageIcon.getId(), 2), spacing);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.rupiahLabel.getId(), 3), new ConstraintPoint(this.lastUpdateLabel.getId(), 4), spacing);
        // amountValue shares side 3 with rupiahLabel, which keeps the two level. Its other anchor
        // is rupiahLabel's side 2, so it follows the label's width.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.amountValue.getId(), 1), new ConstraintPoint(this.rupiahLabel.getId(), 2), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.amountValue.getId(), 3), new ConstraintPoint(this.rupiahLabel.getId(), 3), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.divider.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        // The divider hangs off the icon with a Spacing.x24 gap, and the profit row hangs off the
        // divider. Moving the icon therefore shifts everything after it.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.divider.getId(), 3), new ConstraintPoint(this.imageIcon.getId(), 4), Spacing.x24);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.profitLabel.getId(), 1), new ConstraintPoint(recyclerHolder.getId(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.profitLabel.getId(), 3), new ConstraintPoint(this.divider.getId(), 4), spacing);
        // Each value shares one side with its label and keeps a Spacing.x2 gap from another side,
        // so label and value move as a pair.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.profitValue.getId(), 1), new ConstraintPoint(this.profitLabel.getId(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.profitValue.getId(), 3), new ConstraintPoint(this.profitLabel.getId(), 4), Spacing.x2);
        // returnLabel shares side 3 with profitLabel so both labels stay level. It takes its other
        // anchor from the guide rather than from the profit column.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.returnLabel.getId(), 3), new ConstraintPoint(this.profitLabel.getId(), 3), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.returnLabel.getId(), 1), new ConstraintPoint(viewHost.getId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.returnValue.getId(), 1), new ConstraintPoint(this.returnLabel.getId(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.returnValue.getId(), 3), new ConstraintPoint(this.returnLabel.getId(), 4), Spacing.x2);
        // Writes the collected constraints into the holder's layout. The holder is then the single
        // child this constructor adds to the component itself.
        constraintSet.applyTo(recyclerHolder.recycler);
        addChildDefault(this, recyclerHolder, 0, null, 6, null);
    }

    /**
     * Mutable model behind the card: one sub-state per child view, created with fixed colours and
     * icon, plus profitTrend. The value texts start unset and are written through the delegates,
     * while the label texts are filled in by bindState.
     */
    public static final class PortfolioTotalState {
        /**
         * Describes the four String properties lastUpdateText, amountValueText, profitValueText
         * and returnValueText, in the same order as the delegate fields below.
         */
        public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioTotalState.class), "lastUpdateText", "getLastUpdateText()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioTotalState.class), "amountValueText", "getAmountValueText()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioTotalState.class), "profitValueText", "getProfitValueText()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PortfolioTotalState.class), "returnValueText", "getReturnValueText()Ljava/lang/String;"))};
        public final ImageSlot.ImageState imageIcon;
        public final TextItemView.TextState lastUpdateLabel;
        public final TextItemView.TextState rupiahLabel;
        public final LabelView.LabelState amountValue;
        public final SeparatorLineView.SeparatorLineModel divider;
        /**
         * Key for the colour lookup in bindState. It defaults to "Neutral", and any other value
         * needs its own entry in secondaryTextColors to change the colour.
         */
        public String profitTrend = "Neutral";
        public final TextItemView.TextState profitLabel;
        public final LabelView.LabelState profitValue;
        public final TextItemView.TextState returnLabel;
        public final LabelView.LabelState returnValue;
        /**
         * Each delegate is a property reference bound to one sub-state. Reading or writing it goes
         * straight to that sub-state's text field and holds no copy of its own.
         */
        public final KMutableProperty0 lastUpdateText$delegate;
        public final KMutableProperty0 amountValueText$delegate;
        public final KMutableProperty0 profitValueText$delegate;
        public final KMutableProperty0 returnValueText$delegate;

        public PortfolioTotalState() {
            ImageSlot.ImageState imageState = new ImageSlot.ImageState();
            WebDrawableUrl webDrawableUrl = WebDrawableUrl.INSTANCE;
            // The icon drawable is requested from WebDrawableUrl by the file name given and
            // wrapped in a DrawableWrapper for ImageSlot.
            imageState.image = new DrawableWrapper(WebDrawableUrl.createDrawable$default(webDrawableUrl, "bmoney_img_campuran.png", false, 2));
            this.imageIcon = imageState;
            TextItemView.TextState lastUpdateState = new TextItemView.TextState();
            lastUpdateState.textColor = ActionKeys.CAPTION_COLOR;
            this.lastUpdateLabel = lastUpdateState;
            TextItemView.TextState rupiahState = new TextItemView.TextState();
            rupiahState.textColor = ActionKeys.LABEL_COLOR;
            this.rupiahLabel = rupiahState;
            this.amountValue = new LabelView.LabelState();
            SeparatorLineView.SeparatorLineModel separatorLineModel = new SeparatorLineView.SeparatorLineModel();
            separatorLineModel.color = ActionKeys.DIVIDER_COLOR;
            this.divider = separatorLineModel;
            TextItemView.TextState profitLabelState = new TextItemView.TextState();
            // The chained assignment keeps SECONDARY_LABEL_COLOR in labelColor, so returnLabel
            // below gets the same colour as profitLabel.
            int labelColor = profitLabelState.textColor = ActionKeys.SECONDARY_LABEL_COLOR;
            this.profitLabel = profitLabelState;
            // No colour is set here for profitValue or returnValue; bindState sets both from the
            // trend.
            this.profitValue = new LabelView.LabelState();
            TextItemView.TextState returnLabelState = new TextItemView.TextState();
            returnLabelState.textColor = labelColor;
            this.returnLabel = returnLabelState;
            this.returnValue = new LabelView.LabelState();
            // Setting this writes lastUpdateLabel.text. The cast in set throws ClassCastException
            // for a value that is not a String, while null passes through.
            this.lastUpdateText$delegate = new MutablePropertyReference0Impl(this.lastUpdateLabel, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((TextItemView.TextState) this.receiver).text = (String) obj;
                }
            };
            // Same pattern for amountValue.text. The card shows whatever string is stored, and no
            // formatting is applied here.
            this.amountValueText$delegate = new MutablePropertyReference0Impl(this.amountValue, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((LabelView.LabelState) this.receiver).text = (String) obj;
                }
            };
            // Reads and writes profitValue.text. Its colour is decided separately by profitTrend
            // at bind time.
            this.profitValueText$delegate = new MutablePropertyReference0Impl(this.profitValue, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((LabelView.LabelState) this.receiver).text = (String) obj;
                }
            };
            // Reads and writes returnValue.text, the value paired with returnLabel, which shares
            // profitValue's trend colour.
            this.returnValueText$delegate = new MutablePropertyReference0Impl(this.returnValue, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((LabelView.LabelState) this.receiver).text = (String) obj;
                }
            };
        }
    }
}
