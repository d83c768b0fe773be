package app.checkout.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import widget.ArrowView;
import app.widget.CaptionView;
import widgets.IconView2;
import widgets.IconViewConfig;
import widget.LabelView;
import app.widget.ProductNameView;
import app.widget.TextItemView;
import widgets.TextLinkView;
import app.card.BindingHolder;
import com.quadenex.android.R;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;
import ui.components.SeparatorLineView;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.image.ImageHolder;
import kotlin.jvm.functions.Function1;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import validation.Checks;
import ui.screens.LabelViewFactory;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import kotlin.text.StringsKt;
import transform.CenterCropTransform;
import transform.CircleCropTransform;
import transformation.CombinedTransformation;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import app.util.AppUtils;

/**
 * Card showing a product's icon, name, type and a set of label/value rows, all laid out in one
 * RelativeLayout container. Views are built once here and filled from CardState in bindState.
 */
public final class ProductDetailCardView extends StatefulContainerComponent<ProductDetailCardView.CardState> {
    public final ArrowView imageView;
    public final ProductNameView productNameView;
    public final TextLinkView productTypeView;
    public final SeparatorLineView dividerView;
    public final CaptionView unitLabelView;
    public final CaptionView amountLabelView;
    public final CaptionView minSubscriptionLabelView;
    public final CaptionView unitTextView;
    public final CaptionView totalTextView;
    public final CaptionView amountTextView;
    public final IconView2 iconNavigationView;

    /**
     * Children are created first and added to the container only after all exist, because the
     * RelativeLayout rules below refer to sibling ids. Every child therefore needs its id set
     * before it is added.
     */
    public ProductDetailCardView(Context context) {
        super(context, CardViewFactory.INSTANCE);

        BindingHolder container = new BindingHolder(context);
        container.setId(R.id.productDetailCardMV_cardContainer);

        ProductNameView productDetailTitleAV = new ProductNameView(context);
        productDetailTitleAV.setId(R.id.productDetailCardMV_productNameAV);
        // the mask argument marks which margins keep their default value
        Component.setMargins(productDetailTitleAV, null, null, null, Spacing.x4, 7, null);
        this.productNameView = productDetailTitleAV;


        // Built by the factory with its id already assigned, so the BELOW and END_OF rules that
        // reference it can resolve.
        TextLinkView productDetailTypeAV = TextViewFactory.create(context, 0, R.id.productDetailCardMV_productTypeAV);
        this.productTypeView = productDetailTypeAV;

        ArrowView productDetailIconAV = new ArrowView(context);
        productDetailIconAV.setId(R.id.productDetailCardMV_imageAV);
        Spacing x12 = Spacing.x12;
        Component.setMargins(productDetailIconAV, null, null, x12, null, 11, null);
        Spacing x1 = Spacing.x1;
        productDetailIconAV.setSpacing(x1, x1);
        this.imageView = productDetailIconAV;

        // The divider is the row that splits the header (icon, name, type) from the label/value
        // rows. Rules below anchor both columns to it.
        SeparatorLineView divider1px = FrameViewFactory.createFrameWithId(context, R.id.productDetailCardMV_dividerMV);
        Component.setMargins(divider1px, null, x12, null, null, 13, null);
        this.dividerView = divider1px;

        CaptionView productDetailLabelAV = LabelViewFactory.create(context, R.id.productDetailCardMV_unitLabelAV);
        Component.setMargins(productDetailLabelAV, null, x12, null, null, 13, null);
        this.unitLabelView = productDetailLabelAV;

        CaptionView productDetailLabelAV2 = LabelViewFactory.create(context, R.id.productDetailCardMV_amountLabelAV);
        Component.setMargins(productDetailLabelAV2, null, x12, null, null, 13, null);
        this.amountLabelView = productDetailLabelAV2;

        CaptionView productDetailLabelAV3 = LabelViewFactory.create(context, R.id.productDetailCardMV_minSubscriptionLabelAV);
        Component.setMargins(productDetailLabelAV3, null, x12, null, null, 13, null);
        this.minSubscriptionLabelView = productDetailLabelAV3;

        CaptionView productDetailLabelAV4 = LabelViewFactory.create(context, R.id.productDetailCardMV_unitTextAV);
        Component.setMargins(productDetailLabelAV4, null, x12, null, null, 13, null);
        this.unitTextView = productDetailLabelAV4;

        CaptionView productDetailLabelAV5 = LabelViewFactory.create(context, R.id.productDetailCardMV_totalTextAV);
        Component.setMargins(productDetailLabelAV5, null, x12, null, null, 13, null);
        this.totalTextView = productDetailLabelAV5;

        CaptionView productDetailAmountAV = LabelViewFactory.create(context, R.id.productDetailCardMV_amountTextAV);
        Component.setMargins(productDetailAmountAV, null, x12, null, null, 13, null);
        this.amountTextView = productDetailAmountAV;

        IconView2 iconNavigationAV = new IconView2(context);
        iconNavigationAV.setId(R.id.productDetailCardMV_iconNavigationAV);
        this.iconNavigationView = iconNavigationAV;

        setId(R.id.productDetailCardMV);
        // The same x12 spacing is used for the icon margin and the label margins, so changing it
        // shifts the whole card evenly.
        container.setSpacing(x12, x12);

        // The card background keeps the container's padding, so the rounded border does not reset
        // the spacing set just above.
        GradientDrawable card = new GradientDrawable();
        DrawableHelper.setCornerRadii(card, new Corners((int)Dimens.cornerRadius));
        card.setShape(GradientDrawable.RECTANGLE);
        card.setColor(ActionKeys.cardBackgroundColor);
        card.setStroke(DpUtils.dp(1), ActionKeys.cardBorderColor);
        container.setBackgroundKeepPadding(card);

        GradientDrawable image = new GradientDrawable();
        image.setStroke(DpUtils.dp(1), ActionKeys.imageBorderColor);
        image.setCornerRadius(Dimens.smallCornerRadius);
        productDetailIconAV.setBackgroundKeepPadding(image);

        // Icon anchors the start edge. The name and type are placed END_OF it, so it must be added
        // before them.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
        Component component = productDetailIconAV;
        ContainerComponent.add(container, component, 0, layoutParams1, 2, null);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.END_OF, component.getId());
        ContainerComponent.add(container, productDetailTitleAV, 0, layoutParams2, 2, null);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.END_OF, component.getId());
        // Type sits under the name and beside the icon. Both anchors must already have ids.
        layoutParams3.addRule(RelativeLayout.BELOW, productNameView.getId());
        ContainerComponent.add(container, productTypeView, 0, layoutParams3, 2, null);

        // The divider spans the full width and sits below the icon, so a taller name and type
        // block than the icon may overlap it.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.BELOW, component.getId());
        ContainerComponent.add(container, divider1px, 0, layoutParams4, 2, null);


        // Left column: the three label views are stacked top to bottom, each BELOW the previous
        // one, starting under the divider.
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.BELOW, divider1px.getId());
        ContainerComponent.add(container, productDetailLabelAV, 0, layoutParams5, 2, null);


        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams6.addRule(RelativeLayout.BELOW, productDetailLabelAV.getId());
        ContainerComponent.add(container, productDetailLabelAV2, 0, layoutParams6, 2, null);


        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams7.addRule(RelativeLayout.BELOW, productDetailLabelAV2.getId());
        ContainerComponent.add(container, productDetailLabelAV3, 0, layoutParams7, 2, null);


        // Right column: the three text views mirror the left column, aligned to the parent end and
        // stacked the same way.
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams8.addRule(RelativeLayout.BELOW, divider1px.getId());
        layoutParams8.addRule(RelativeLayout.ALIGN_PARENT_END);
        ContainerComponent.add(container, productDetailLabelAV4, 0, layoutParams8, 2, null);

        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams9.addRule(RelativeLayout.BELOW, productDetailLabelAV4.getId());
        layoutParams9.addRule(RelativeLayout.ALIGN_PARENT_END);
        ContainerComponent.add(container, productDetailLabelAV5, 0, layoutParams9, 2, null);


        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams10.addRule(RelativeLayout.BELOW, productDetailLabelAV5.getId());
        layoutParams10.addRule(RelativeLayout.ALIGN_PARENT_END);
        ContainerComponent.add(container, productDetailAmountAV, 0, layoutParams10, 2, null);

        // The navigation icon is pinned to the end edge above the divider, which places it in the
        // header row.
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        layoutParams11.addRule(RelativeLayout.ABOVE, divider1px.getId());
        layoutParams11.addRule(RelativeLayout.ALIGN_PARENT_END);
        ContainerComponent.add(container, iconNavigationAV, 0, layoutParams11, 2, null);

        // The built container becomes this component's only child.
        StatefulContainerComponent.add(this, container, 0, null, 6, null);
    }

    /**
     * Holds one sub-state per child view. The MutableBoundProperty fields write straight into
     * those sub-states' fields, so setting a property changes what the next bindState shows.
     */
    public static final class CardState {
        /**
         * The order of this array is indexed by the setters below: 0 name, 1 type, 2 image, 3 unit
         * label, 6 unit text. Reordering it breaks those setters.
         */
        public static final KProperty[] delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "productName", "getProductName()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "productTypeName", "getProductTypeName()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "imageLogo", "getImageLogo()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "unitLabel", "getUnitLabel()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "totalLabel", "getTotalLabel()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "amountLabel", "getAmountLabel()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "unitText", "getUnitText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "totalText", "getTotalText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "amountText", "getAmountText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardState.class), "iconNavigation", "getIconNavigation()Lcom/rensavan/android/lib/ui/ImageHolder;"))
        };

        public final LabelView.LabelState productNameState = new LabelView.LabelState();
        public final TextItemView.TextState productTypeState;
        public final ArrowView.ArrowState imageState;
        public final SeparatorLineView.SeparatorLineModel dividerState;
        public final TextItemView.TextState unitLabelState;
        public final TextItemView.TextState amountLabelState;
        public final TextItemView.TextState totalLabelState;
        public final TextItemView.TextState unitTextState;
        public final TextItemView.TextState totalTextState;
        public final TextItemView.TextState amountTextState;

        public final IconViewConfig.IconState iconState;
        public final KMutableProperty0 productName;
        public final KMutableProperty0 productType;
        public final KMutableProperty0 imageLogo;
        public final KMutableProperty0 unitLabel;
        public final KMutableProperty0 totalLabel;
        public final KMutableProperty0 amountLabel;
        public final KMutableProperty0 unitText;
        public final KMutableProperty0 totalText;
        public final KMutableProperty0 amountText;
        public final KMutableProperty0 iconNavigation;

        public Function1<? super View, Unit> onClick;

        /**
         * Sets productNameState.text through the bound property. It takes effect on the next
         * bindState.
         */
        public final void setProductName(String str) {
            AppUtils.setDelegateValue(this.productName, delegatedProperties[0], str);
        }

        public final void setProductTypeName(String str) {
            AppUtils.setDelegateValue(this.productType, delegatedProperties[1], str);
        }

        public final void setImage(ImageHolder imageHolder) {
            AppUtils.setDelegateValue(this.imageLogo, delegatedProperties[2], imageHolder);
        }

        public final void setUnitLabel(String str) {
            AppUtils.setDelegateValue(this.unitLabel, delegatedProperties[3], str);
        }

        public final void setUnitText(String str) {
            AppUtils.setDelegateValue(this.unitText, delegatedProperties[6], str);
        }

        /**
         * Each sub-state is created before its bound property so the property's receiver is the
         * same instance the view later reads.
         */
        public CardState() {
            TextItemView.TextState productType = new TextItemView.TextState();
            productType.color = ActionKeys.primaryTextColor;
            this.productTypeState = productType;

            ArrowView.ArrowState image = new ArrowView.ArrowState();
            // Image is a fixed 32x32 dp, center-cropped and then circle-cropped.
            image.setSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0f, 12));
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadOptions options = new GlideImageConfig();
            options.transformation = new CombinedTransformation<>(new CenterCropTransform(), new CircleCropTransform());
            image.setOptions(options);
            this.imageState = image;

            SeparatorLineView.SeparatorLineModel divider = new SeparatorLineView.SeparatorLineModel();
            divider.color = ActionKeys.dividerColor;
            this.dividerState = divider;


            TextItemView.TextState unitLabel = new TextItemView.TextState();
            unitLabel.color = ActionKeys.primaryTextColor;
            this.unitLabelState = unitLabel;


            TextItemView.TextState amountLabel = new TextItemView.TextState();
            amountLabel.color = ActionKeys.primaryTextColor;
            this.amountLabelState = amountLabel;

            TextItemView.TextState totalTextState = new TextItemView.TextState();
            totalTextState.color = ActionKeys.primaryTextColor;
            this.totalLabelState = totalTextState;

            TextItemView.TextState unitText = new TextItemView.TextState();
            unitText.color = ActionKeys.secondaryTextColor;
            this.unitTextState = unitText;

            TextItemView.TextState totalText = new TextItemView.TextState();
            totalText.color = ActionKeys.secondaryTextColor;
            this.totalTextState = totalText;

            TextItemView.TextState amountText = new TextItemView.TextState();
            amountText.color = ActionKeys.secondaryTextColor;
            this.amountTextState = amountText;

            IconViewConfig.IconState icon = new IconViewConfig.IconState();
            icon.setPadding(Spacing.x4);
            this.iconState = icon;


            // Each property wraps the sub-state object named in its argument. A value set through
            // a property lands in that object.
            this.productName = new ProductNameProperty(this.productNameState);
            this.productType = new ProductTypeProperty(productType);
            this.imageLogo = new ImageProperty(image);
            this.unitLabel = new UnitLabelProperty(this.unitLabelState);
            this.totalLabel = new TotalLabelProperty(totalTextState);
            this.amountLabel = new AmountLabelProperty(amountLabel);
            this.unitText = new UnitTextProperty(unitText);
            this.totalText = new TotalTextProperty(amountText);
            this.amountText = new AmountTextProperty(totalText);
            this.iconNavigation = new IconProperty(icon);

            // Default is a no-op listener, so setOnClickListener in bindState always gets a
            // non-null function.
            this.onClick = EmptyClickListener.INSTANCE;
        }
    }

    @Override
    public ProductDetailCardView.CardState createState() {
        return new ProductDetailCardView.CardState();
    }


    /**
     * Pushes every sub-state into its view. Call it again after changing the state so the views
     * reflect the new values.
     */
    @Override
    public void bindState(CardState state) {
        Checks.checkNotNullParameter(state, "state");

        this.productNameView.setState(state.productNameState);
        this.productTypeView.setState(state.productTypeState);
        this.iconNavigationView.setState(state.iconState);
        this.imageView.setState(state.imageState);
        this.dividerView.setState(state.dividerState);
        this.unitLabelView.setState(state.unitLabelState);
        this.unitTextView.setState(state.unitTextState);
        // the detail rows are shown only while the amount text is not blank
        String amountLabelText = state.amountTextState.text;
        boolean amountTextNotEmpty = !(amountLabelText == null || StringsKt.isBlank(amountLabelText));
        // Each patchIfVisible here uses the amount text as its condition. A null or blank
        // amountTextState.text hides all four right and left detail views together.
        amountLabelView.patchIfVisible(amountTextNotEmpty, it -> {
            Checks.checkNotNullParameter(it, "it");
            amountLabelView.setState(state.totalLabelState);
            return Unit.INSTANCE;
        });
        String totalTextValue = state.amountTextState.text;
        totalTextView.patchIfVisible(!(totalTextValue == null || StringsKt.isBlank(totalTextValue)), it -> {
            Checks.checkNotNullParameter(it, "it");
            totalTextView.setState(state.amountTextState);
            return Unit.INSTANCE;
        });

        String minSubscriptionText = state.amountTextState.text;
        minSubscriptionLabelView.patchIfVisible(!(minSubscriptionText == null || StringsKt.isBlank(minSubscriptionText)), it -> {
            Checks.checkNotNullParameter(it, "it");
            minSubscriptionLabelView.setState(state.amountLabelState);
            return Unit.INSTANCE;
        });


        String amountTextValue = state.amountTextState.text;
        amountTextView.patchIfVisible(!(amountTextValue == null || StringsKt.isBlank(amountTextValue)), it -> {
            Checks.checkNotNullParameter(it, "it");
            amountTextView.setState(state.totalTextState);
            return Unit.INSTANCE;
        });

        // The listener is reapplied on every bind, so replacing state.onClick requires a rebind.
        this.setOnClickListener(state.onClick);


    }


}
