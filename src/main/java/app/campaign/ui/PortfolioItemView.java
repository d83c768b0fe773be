/*
 * Builds a rounded card showing an icon, a title of up to two lines, a currency label with an
 * amount, a divider, a profit label with its value, and an action button. ConstraintSet
 * connections position these children inside an inner RecyclerHolder. The constructor creates and
 * adds every child to that inner container, then clones the container's constraints, connects the
 * children, applies the set, and finally adds the container to this view. createState returns a
 * State whose property references share model objects with its sub-states. render passes the state
 * to the five handler classes through patchIfVisible, keyed on actionEnabled, and then applies the
 * icon, title and divider states directly.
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
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import kotlin.jvm.internal.Intrinsics;
import app.layout.ViewHost;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.registration.UtilsKt;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.button.ButtonBase;
import app.ui.button.SmallButton;
import app.ui.card.RoundedCardView;
import app.widget.CaptionView;
import widgets.CopyButton;
import widgets.CounterView;
import widgets.ImageSlot;
import widget.LabelView;
import app.widget.TextItemView;
import app.widget.VaNumberText;
import ui.components.SeparatorLineView;
import ui.screens.LabelViewFactory;

public final class PortfolioItemView extends StatefulContainerComponent {
    public final ImageSlot imageIcon;
    public final CounterView titleLabel;
    public final CounterView rupiahLabel;
    public final VaNumberText amountValue;
    public final SeparatorLineView divider;
    public final CaptionView profitLabel;
    public final CopyButton profitValue;
    public final SmallButton actionButton;

    /**
     * One-argument function whose invoke null-checks the Context and returns a new CardContainer
     * built from it.
     */
    public static final class PortfolioItemViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final PortfolioItemViewFactory INSTANCE = new PortfolioItemViewFactory();

        public PortfolioItemViewFactory() {
            super(1, CardContainer.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            Context context = (Context) p1;
            Intrinsics.checkNotNullParameter(context, "p0");
            return new CardContainer(context);
        }
    }

    public static final class State {
        public final ImageSlot.ImageState imageState;
        public final KMutableProperty0 icon$delegate;
        /**
         * Style of the action button, whose text is filled in by KycActionClickHandler before the
         * button is re-rendered.
         */
        public final ButtonBase.ButtonDefaultStyle actionState = new ButtonBase.ButtonDefaultStyle();
        public final KMutableProperty0 amountValueText$delegate;
        public final LabelView.LabelState amountValueState;
        public final SeparatorLineView.SeparatorLineModel dividerState;
        public final TextItemView.TextState profitLabelState;
        public final LabelView.LabelState profitValueState;
        public final KMutableProperty0 profitValueText$delegate;
        public final TextItemView.TextState rupiahState;
        public final TextItemView.TextState titleState;
        public final KMutableProperty0 titleText$delegate;
        /**
         * Key that ProfitLabelClickHandler looks up in ProfitLossColors.secondaryTextColors to
         * colour the profit value. It starts as "Neutral", and a key with no entry leaves the
         * colour unchanged.
         */
        public String trend;
        /**
         * Defaults to false, so a freshly created State leads render to patch only the action
         * button and none of the four value children.
         */
        public boolean actionEnabled;
        public static final KProperty[] $$delegatedProperties;

        static {
            // Property metadata for the four delegated properties, in order: titleText,
            // amountValueText, profitValueText, icon.
            $$delegatedProperties = new KProperty[] {
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "titleText", "getTitleText()Ljava/lang/String;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "amountValueText", "getAmountValueText()Ljava/lang/String;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "profitValueText", "getProfitValueText()Ljava/lang/String;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;"))
            };
        }

        public State() {
            super();
            // The default icon is a web drawable that WebDrawableUrl loads by file name; callers
            // can replace it through the icon reference.
            ImageSlot.ImageState imageState = new ImageSlot.ImageState();
            imageState.image = new DrawableWrapper(WebDrawableUrl.createDrawable(WebDrawableUrl.INSTANCE, "bmoney_img_campuran.png", false, 2));
            this.imageState = imageState;
            // The title may wrap to at most two lines.
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.textColor = ActionKeys.TITLE;
            textState.maxLines = 2;
            this.titleState = textState;
            TextItemView.TextState textState2 = new TextItemView.TextState();
            textState2.textColor = ActionKeys.RUPIAH_LABEL;
            this.rupiahState = textState2;
            LabelView.LabelState labelState = new LabelView.LabelState();
            this.amountValueState = labelState;
            SeparatorLineView.SeparatorLineModel separator = new SeparatorLineView.SeparatorLineModel();
            separator.color = ActionKeys.DIVIDER;
            this.dividerState = separator;
            TextItemView.TextState textState3 = new TextItemView.TextState();
            textState3.textColor = ActionKeys.PROFIT_LABEL;
            this.profitLabelState = textState3;
            LabelView.LabelState labelState2 = new LabelView.LabelState();
            this.profitValueState = labelState2;
            // Each reference below is bound to one sub-state and reads or writes that sub-state's
            // field directly. A write through titleText, amountValueText, profitValueText or icon
            // therefore updates the same object that render or a handler later applies.
            this.titleText$delegate = new MutablePropertyReference0Impl(this.titleState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).text = (String) value;
                }
            };
            this.amountValueText$delegate = new MutablePropertyReference0Impl(this.amountValueState, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((LabelView.LabelState) this.receiver).text = (String) value;
                }
            };
            this.profitValueText$delegate = new MutablePropertyReference0Impl(this.profitValueState, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((LabelView.LabelState) this.receiver).text = (String) value;
                }
            };
            this.icon$delegate = new MutablePropertyReference0Impl(this.imageState, ImageSlot.ImageState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
                @Override
                public Object get() {
                    return ((ImageSlot.ImageState) this.receiver).image;
                }

                // set casts to DrawableWrapper, so assigning any other image type through icon
                // throws ClassCastException.
                @Override
                public void set(Object value) {
                    ((ImageSlot.ImageState) this.receiver).image = (DrawableWrapper) value;
                }
            };
            this.trend = "Neutral";
        }
    }
    public PortfolioItemView(Context context) {
        // The outer container is built by ContainerFactory.INSTANCE.
        super(context, ContainerFactory.INSTANCE);
        // Every child gets a fixed id here. The ConstraintSet below refers to children only
        // through getId(), so each id must be set before the connections are made.
        CounterView counterView = LayoutViewFactory.createLayoutWithId(context, R.id.portfolioItemHomeMV_name_label);
        this.titleLabel = counterView;
        CounterView counterView2 = LayoutViewFactory.createLayoutWithId(context, R.id.portfolioItemHomeMV_rupiahLabel);
        this.rupiahLabel = counterView2;
        VaNumberText vaNumberText = new VaNumberText(context);
        vaNumberText.setId(R.id.portfolioItemHomeV_amountValue);
        this.amountValue = vaNumberText;
        SeparatorLineView separatorLineView = FrameViewFactory.createFrameWithId(context, R.id.portfolioItemHomeMV_divider);
        this.divider = separatorLineView;
        CaptionView captionView = LabelViewFactory.createWithId(context, R.id.portfolioItemHomeMV_profitLabel);
        this.profitLabel = captionView;
        CopyButton copyButton = new CopyButton(context);
        copyButton.setId(R.id.portfolioItemHomeMV_profitValue);
        this.profitValue = copyButton;
        ImageSlot imageSlot = new ImageSlot(context);
        imageSlot.setId(R.id.portfolioItemHomeMV_imageIcon);
        this.imageIcon = imageSlot;
        SmallButton smallButton = new SmallButton(context);
        smallButton.setId(R.id.portfolioItemHomeMV_buttonAction);
        this.actionButton = smallButton;
        // Child with its own id whose guideline percent is set to 0.5. It is added last, with no
        // layout params of its own.
        ViewHost viewHost = new ViewHost(context, 1);
        viewHost.setId(R.id.portfolioItemHomeMV_guide);
        viewHost.setGuidelinePercent(0.5f);
        viewHost.setLayoutMargin(1);
        setId(R.id.portfolioItemHomeMV);
        // The card wraps its content in both directions (-2). It gets margins x8, x8, x8, x16 and
        // corners rounded at radius 12.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        getView().setLayoutParams(marginLayoutParams);
        Spacing x8 = Spacing.x8;
        Spacing x16 = Spacing.x16;
        updateMargins(x8, x8, x8, x16);
        RoundedCardView.CardRadius radius12 = RoundedCardView.CardRadius.RADIUS_12;
        UtilsKt.setCardRadius(this, radius12);
        // 200 dp converted to pixels. The divider and the action button share this width, so their
        // edges line up.
        int contentWidth = DpUtils.dpToPx(200);
        RecyclerHolder container = new RecyclerHolder(context);
        container.setId(R.id.portfolioMV_container);
        Spacing x12 = Spacing.x12;
        container.updateMargins(x16, x12, x12, x12);
        // The icon is a square, Spacing.x32 pixels on each side.
        int width2 = Spacing.x32.pixels;
        ConstraintLayout.LayoutParams iconParams = new ConstraintLayout.LayoutParams(width2, width2);
        ContainerComponent.addView$default(container, imageSlot, 0, iconParams, 2, null);
        // The title is 140 dp wide, with a height of -1 (MATCH_PARENT).
        int titleWidth = DpUtils.dpToPx(140);
        ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(titleWidth, -1);
        // These are the same objects as smallButton and imageSlot, typed as Component, and are
        // used only to read ids for the constraints.
        Component actionView = smallButton;
        Component iconView = imageSlot;
        ContainerComponent.addView$default(container, counterView, 0, titleParams, 2, null);
        ConstraintLayout.LayoutParams rupiahParams = new ConstraintLayout.LayoutParams(-2, -2);
        ContainerComponent.addView$default(container, counterView2, 0, rupiahParams, 2, null);
        ContainerComponent.addView$default(container, vaNumberText, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addView$default(container, separatorLineView, 0, new ConstraintLayout.LayoutParams(contentWidth, -1), 2, null);
        ContainerComponent.addView$default(container, captionView, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addView$default(container, copyButton, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addView$default(container, actionView, 0, new ConstraintLayout.LayoutParams(contentWidth, -2), 2, null);
        ContainerComponent.addView$default(container, viewHost, 0, null, 6, null);
        // The cloned set covers only the children already in the container, which is why every
        // addView comes before clone. Connections take effect only when applyTo runs at the end.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container.recycler);
        // Anchor sides use ConstraintSet's side constants: 1 left, 2 right, 3 top, 4 bottom.
        ConstraintPoint from = new ConstraintPoint(iconView.getId(), 1);
        // Calls to connectViews$default pass null with mask 4, so the margin comes from
        // connectViews' default; plain connectViews calls give an explicit Spacing.
        int mask = 4;
        // Icon: left edge to the container's left edge, top edge to the container's top with x8.
        StickyHeaderKt.connectViews$default(constraintSet, from, new ConstraintPoint(container.getId(), 1), null, mask);
        from = new ConstraintPoint(iconView.getId(), 3);
        ConstraintPoint to = new ConstraintPoint(container.getId(), 3);
        StickyHeaderKt.connectViews(constraintSet, from, to, x8);
        // Title: left edge x8 right of the icon, top edge to the container's top.
        from = new ConstraintPoint(counterView.getId(), 1);
        to = new ConstraintPoint(iconView.getId(), 2);
        StickyHeaderKt.connectViews(constraintSet, from, to, x8);
        from = new ConstraintPoint(counterView.getId(), 3);
        to = new ConstraintPoint(container.getId(), 3);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        // Currency label: left edge x8 right of the icon, top edge x8 below the title's bottom.
        from = new ConstraintPoint(counterView2.getId(), 1);
        to = new ConstraintPoint(iconView.getId(), 2);
        StickyHeaderKt.connectViews(constraintSet, from, to, x8);
        from = new ConstraintPoint(counterView2.getId(), 3);
        to = new ConstraintPoint(counterView.getId(), 4);
        StickyHeaderKt.connectViews(constraintSet, from, to, x8);
        // Amount: left edge to the currency label's right edge, with the tops of the two aligned.
        from = new ConstraintPoint(vaNumberText.getId(), 1);
        to = new ConstraintPoint(counterView2.getId(), 2);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        from = new ConstraintPoint(vaNumberText.getId(), 3);
        to = new ConstraintPoint(counterView2.getId(), 3);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        // Divider: left edge to the container's left edge, top edge x24 below the icon's bottom.
        from = new ConstraintPoint(separatorLineView.getId(), 1);
        to = new ConstraintPoint(container.getId(), 1);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        from = new ConstraintPoint(separatorLineView.getId(), 3);
        to = new ConstraintPoint(iconView.getId(), 4);
        StickyHeaderKt.connectViews(constraintSet, from, to, Spacing.x24);
        // Action button: both sides tied to the container's sides, top edge x8 below the divider.
        // The profit label below is also placed x8 under the divider; render decides which of the
        // two gets patched, using actionEnabled.
        from = new ConstraintPoint(actionView.getId(), 1);
        to = new ConstraintPoint(container.getId(), 1);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        from = new ConstraintPoint(actionView.getId(), 2);
        to = new ConstraintPoint(container.getId(), 2);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        from = new ConstraintPoint(actionView.getId(), 3);
        to = new ConstraintPoint(separatorLineView.getId(), 4);
        StickyHeaderKt.connectViews(constraintSet, from, to, x8);
        // Profit label: left edge to the container's left edge, top edge x8 below the divider.
        from = new ConstraintPoint(captionView.getId(), 1);
        to = new ConstraintPoint(container.getId(), 1);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        from = new ConstraintPoint(captionView.getId(), 3);
        to = new ConstraintPoint(separatorLineView.getId(), 4);
        StickyHeaderKt.connectViews(constraintSet, from, to, x8);
        // Profit value: left edge aligned with the profit label, top edge x2 below the label's
        // bottom.
        from = new ConstraintPoint(copyButton.getId(), 1);
        to = new ConstraintPoint(captionView.getId(), 1);
        StickyHeaderKt.connectViews$default(constraintSet, from, to, null, mask);
        from = new ConstraintPoint(copyButton.getId(), 3);
        to = new ConstraintPoint(captionView.getId(), 4);
        StickyHeaderKt.connectViews(constraintSet, from, to, Spacing.x2);
        // The connections reach the layout only here. The inner container is then added to the
        // card, wrapping its content.
        constraintSet.applyTo(container.recycler);
        StatefulContainerComponent.addView$default(this, container, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void render(Object obj) {
        // The cast means render accepts only PortfolioItemView.State; any other type throws
        // ClassCastException.
        PortfolioItemView.State state = (PortfolioItemView.State)obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Rupiah, amount and profit rows are patched when actionEnabled is set; the KYC button when it is not.
        CounterView counterView = this.rupiahLabel;
        boolean actionEnabled = state.actionEnabled;
        // Each handler receives both this view and the state, writes text or colour into a
        // sub-state, and applies it to one child.
        counterView.patchIfVisible(actionEnabled, new RupiahLabelClickHandler(state, this));
        VaNumberText vaNumberText = this.amountValue;
        boolean actionEnabled2 = state.actionEnabled;
        vaNumberText.patchIfVisible(actionEnabled2, new AmountValueClickHandler(this, state));
        CaptionView captionView = this.profitLabel;
        boolean actionEnabled3 = state.actionEnabled;
        captionView.patchIfVisible(actionEnabled3, new ProfitLabelClickHandler(state, this));
        CopyButton copyButton = this.profitValue;
        boolean actionEnabled4 = state.actionEnabled;
        copyButton.patchIfVisible(actionEnabled4, new ProfitValueClickHandler(this, state));
        SmallButton smallButton = this.actionButton;
        // The flag is inverted here. With the default actionEnabled of false, only this button is
        // patched.
        smallButton.patchIfVisible(!state.actionEnabled, new KycActionClickHandler(state, this));
        // The icon, title and divider states are applied on every render, whatever the value of
        // actionEnabled.
        this.imageIcon.setState(state.imageState);
        this.titleLabel.setState(state.titleState);
        this.divider.setState(state.dividerState);
    }
}
