/*
 * Builds a product card from nested holders and keeps it in step with a ProductState. The
 * constructor creates each child view once, gives each an id, then wires the children into a top
 * row, a divider, a bottom row and a tag, in that order. bindState copies each nested state object
 * onto its matching child and uses isSelected to decide which of two stylers goes to the selected
 * icon and which to the buy button. ProductState owns those nested state objects, and its typed
 * setters write into them through bound property objects.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import widget.ArrowView;
import widget.ArrowView.ArrowState;
import app.widget.CaptionView;
import app.ui.content.IconView;
import widgets.IconViewConfig.IconState;
import widget.LabelView.LabelState;
import app.widget.TextItemView.TextState;
import app.widget.TextLabelView;
import widgets.TextLinkView;
import app.card.RelativeHolder;
import app.card.VerticalHolder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.util.DpUtils;
import app.drawable.DrawableProvider;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.reflect.KMutableProperty0;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.block.TagWithIconView;
import app.ui.block.TagWithIconView.TagColor;
import app.ui.block.TagWithIconView.TagWithIconState;
import app.ui.button.ButtonBase.ButtonDefaultStyle;
import app.ui.button.SmallButton;
import ui.components.SeparatorLineView;
import ui.components.SeparatorLineView.SeparatorLineModel;
import app.util.AppUtils;
import ui.screens.LabelViewFactory;
import app.checkout.view.FrameViewFactory;
import app.checkout.view.TextViewFactory;
import com.quadenex.android.R;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;
import kotlin.Unit;

/**
 * createState returns a fresh ProductState, and bindState casts its argument to that type, so any
 * other state object fails at the cast.
 */
public final class ProductView extends StatefulContainerComponent {

    /**
     * Each child is built once in the constructor and held in a final field, so bindState reaches
     * the same view instances on every call.
     */
    public final TextLabelView productNameView;
    public final TextLinkView productTypeView;
    public final ArrowView imageView;
    public final SeparatorLineView dividerView;
    public final TextLinkView unitLabelView;
    public final TextLinkView returnLabelView;
    public final CaptionView unitTextView;
    public final TextLabelView returnTextView;
    public final TagWithIconView capsuleView;
    public final SmallButton buyButton;
    public final IconView iconSelectedView;
    public final IconView iconView;

    public ProductView(Context context) {
        // ProductViewFactory.INSTANCE goes to the base class as the Context-taking factory
        // function.
        super(context, ProductViewFactory.INSTANCE);
        // The int mask tells which margins are left at their defaults
        TextLabelView productName = new TextLabelView(context);
        productName.setViewId(R.id.productMV_productNameAV);
        // Mask 7 sets bits 1, 2 and 4, so the first three margin arguments keep their defaults and
        // only the fourth, Spacing.x4, is applied.
        Component.setMargin$default(productName, null, null, null, Spacing.x4, 7, null);
        this.productNameView = productName;
        this.productTypeView = TextViewFactory.create(context, 0, R.id.productMV_productTypeAV);
        ArrowView image = new ArrowView(context);
        image.setViewId(R.id.productMV_imageAV);
        Spacing x12 = Spacing.x12;
        // Mask 11 sets bits 1, 2 and 8, so only the third margin argument, Spacing.x12, is
        // applied.
        Component.setMargin$default(image, null, null, x12, null, 11, null);
        Spacing x1 = Spacing.x1;
        image.setSpacing(x1, x1);
        this.imageView = image;
        RelativeHolder topContainer = new RelativeHolder(context);
        topContainer.setViewId(R.id.productMV_topContainer);
        SeparatorLineView divider = FrameViewFactory.createFrameWithId(context, R.id.productPackageMV_dividerMV);
        // Mask 5 sets bits 1 and 4, so the second and fourth margin arguments are both x12 and the
        // other two stay default.
        Component.setMargin$default(divider, null, x12, null, x12, 5, null);
        this.dividerView = divider;
        VerticalHolder bottomContainer = new VerticalHolder(context);
        bottomContainer.setViewId(R.id.productPackageMV_bottomContainer);
        // Orientation 0 is horizontal, so the unit column, the return column, the button and the
        // selected icon sit side by side. Gravity 16 is Gravity.CENTER_VERTICAL, which lines them
        // up on the row's middle.
        bottomContainer.recycler.setOrientation(0);
        bottomContainer.recycler.setGravity(16);
        // With a weight sum of 2, and each column at weight 1 with zero width, the width that the
        // button and icon leave is split evenly. For example, 300 px left over gives each column
        // 150 px.
        bottomContainer.recycler.setWeightSum(2.0F);
        VerticalHolder unitContainer = new VerticalHolder(context);
        unitContainer.setViewId(R.id.productMV_unitContainer);
        // Orientation 1 is vertical, so each column stacks its label above its text.
        unitContainer.recycler.setOrientation(1);
        VerticalHolder returnContainer = new VerticalHolder(context);
        returnContainer.setViewId(R.id.productPackageMV_returnContainer);
        returnContainer.recycler.setOrientation(1);
        TextLinkView unitLabel = new TextLinkView(context, 0);
        unitLabel.setViewId(R.id.productMV_unitLabelAV);
        this.unitLabelView = unitLabel;
        this.returnLabelView = TextViewFactory.create(context, 0, R.id.productPackageMV_returnLabelAV);
        this.unitTextView = LabelViewFactory.create(context, R.id.productMV_unitTextAV);
        TextLabelView returnText = new TextLabelView(context);
        returnText.setViewId(R.id.productPackageMV_returnTextAV);
        this.returnTextView = returnText;
        TagWithIconView capsule = new TagWithIconView(context);
        // Mask 13 sets bits 1, 4 and 8, so only the second margin argument, x12, is applied to the
        // tag.
        Component.setMargin$default(capsule, null, x12, null, null, 13, null);
        capsule.setViewId(R.id.productMV_capsuleMV);
        this.capsuleView = capsule;
        SmallButton button = new SmallButton(context);
        button.setViewId(R.id.productMV_buttonBuyAV);
        this.buyButton = button;
        IconView iconSelected = new IconView(context);
        iconSelected.setViewId(R.id.productMV_iconSelectedAV);
        // Mask 11 again, so only the third margin argument, Spacing.x20, is applied.
        Component.setMargin$default(iconSelected, null, null, Spacing.x20, null, 11, null);
        this.iconSelectedView = iconSelected;
        IconView icon = new IconView(context);
        icon.setViewId(R.id.productMV_iconAV);
        this.iconView = icon;
        setViewId(R.id.productPackageMV);
        setSpacing(x12, x12);
        // The logo frame sets only a 1 dp stroke and the card corner radius, with no fill color,
        // so whatever is under the image shows through inside the outline.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(DpUtils.dp(1), ActionKeys.BORDER_COLOR);
        drawable.setCornerRadius(Dimens.CARD_CORNER_RADIUS);
        imageView.setBackgroundKeepPadding(drawable);
        // -2 is WRAP_CONTENT. Rule 20 is ALIGN_PARENT_START and rule 15 is CENTER_VERTICAL, so the
        // logo sits at the start edge of the top row, centered on its height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(20);
        params.addRule(15);
        // Mask 2 defaults only the index argument, so the layout params given here are used.
        ContainerComponent.addView$default(topContainer, imageView, 0, params, 2, null);
        // Rule 17 is END_OF the logo and rule 16 is START_OF the trailing icon, so the name is
        // bounded on both sides. Both rules read view ids, which is why every setViewId call runs
        // above this point; if the ids were assigned after the rules are built, the anchors would
        // not match.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, -2);
        params1.addRule(17, imageView.getViewId());
        params1.addRule(16, iconView.getViewId());
        ContainerComponent.addView$default(topContainer, productNameView, 0, params1, 2, null);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 3 is BELOW the name, and END_OF the logo again, so the type line starts at the same
        // edge as the name, directly under it.
        params2.addRule(3, productNameView.getViewId());
        params2.addRule(17, imageView.getViewId());
        ContainerComponent.addView$default(topContainer, productTypeView, 0, params2, 2, null);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 21 is ALIGN_PARENT_END, so the icon sits at the end edge of the top row, centered
        // on its height.
        params3.addRule(21);
        params3.addRule(15);
        ContainerComponent.addView$default(topContainer, iconView, 0, params3, 2, null);
        // Mask 6 defaults both the index and the params, so these children take the container's
        // default layout params in the order they are added.
        ContainerComponent.addView$default(unitContainer, unitLabelView, 0, null, 6, null);
        ContainerComponent.addView$default(unitContainer, unitTextView, 0, null, 6, null);
        ContainerComponent.addView$default(returnContainer, returnLabelView, 0, null, 6, null);
        ContainerComponent.addView$default(returnContainer, returnTextView, 0, null, 6, null);
        // Width 0 with weight 1 makes this column take half of the leftover row width, because the
        // row's weight sum is 2.
        ContainerComponent.addView$default(bottomContainer, unitContainer, 0, new LinearLayout.LayoutParams(0, -2, 1.0F), 2, null);
        ContainerComponent.addView$default(bottomContainer, returnContainer, 0, new LinearLayout.LayoutParams(0, -2, 1.0F), 2, null);
        // The button and the selected icon wrap their content and carry no weight, so they are
        // measured first and the columns share what remains.
        ContainerComponent.addView$default(bottomContainer, buyButton, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addView$default(bottomContainer, iconSelectedView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        // The four sections are added in this order, which is their order in the card's child
        // list.
        StatefulContainerComponent.addView$default(this, topContainer, 0, null, 6, null);
        StatefulContainerComponent.addView$default(this, dividerView, 0, null, 6, null);
        StatefulContainerComponent.addView$default(this, bottomContainer, 0, null, 6, null);
        StatefulContainerComponent.addView$default(this, capsuleView, 0, null, 6, null);
    }

    @Override
    public void bindState(Object obj) {
        // The cast runs before the null check, so a null passes the cast and then throws
        // NullPointerException from checkNotNullParameter, while a wrong type throws
        // ClassCastException first.
        ProductState stateRef = (ProductState) obj;
        Intrinsics.checkNotNullParameter(stateRef, "state");
        // The icon and the button get opposite flags, so for either value of isSelected exactly
        // one of them is passed true. When invoked, each styler also resets the card's background,
        // so the selection decides the card's frame colors.
        iconSelectedView.patchIfVisible(stateRef.isSelected, new IconSelectedStyler(this, stateRef));
        buyButton.patchIfVisible(!stateRef.isSelected, new ButtonStyler(this, stateRef));
        // Each child receives the nested state object that ProductState created for it, in any
        // order, because the children do not depend on one another here.
        productNameView.setState(stateRef.productNameState);
        productTypeView.setState(stateRef.productTypeNameState);
        imageView.setState(stateRef.imageLogoState);
        iconView.setState(stateRef.iconState);
        dividerView.setState(stateRef.dividerState);
        unitLabelView.setState(stateRef.unitLabelState);
        unitTextView.setState(stateRef.unitTextState);
        returnLabelView.setState(stateRef.returnLabelState);
        returnTextView.setState(stateRef.returnTextState);
        capsuleView.applyState(stateRef.capsuleState);
        // The card's click listener is taken from onButtonClick, which the ProductState
        // constructor never assigns, so it stays null until a caller sets it.
        setOnClickListener(stateRef.onButtonClick);
    }

    @Override
    public Object createState() {
        // Each call returns a new ProductState with its nested state objects and delegates already
        // built; no state object is shared between calls.
        return new ProductState();
    }

    /**
     * Holds one nested state object for each child view, plus bound property objects over them.
     * Each typed setter pairs a property object with its metadata entry in properties.
     */
    public static final class ProductState {
        /**
         * There are 16 metadata entries. The setters below use indexes 0, 1, 3 to 8, 10 and 11;
         * for example, setReturnText passes properties[6], the returnText entry.
         */
        public static final KProperty[] properties;
        /**
         * This defaults to false, so a fresh state passes true to buyButton and false to
         * iconSelectedView.
         */
        public boolean isSelected;
        public final LabelState productNameState = new LabelState();
        public final TextState productTypeNameState;
        public final ArrowState imageLogoState;
        public final IconState iconState;
        public final SeparatorLineModel dividerState;
        public final TextState unitLabelState;
        public final TextState returnLabelState;
        public final TextState unitTextState;
        public final LabelState returnTextState;
        /**
         * Each delegate is bound to one nested state object, and several share one.
         * returnTextDelegate and returnTextColorDelegate both wrap returnTextState. The three tag
         * delegates wrap capsuleState, and the three button delegates wrap buttonState.
         */
        public final KMutableProperty0 productNameDelegate;
        public final KMutableProperty0 productTypeNameDelegate;
        public final KMutableProperty0 imageLogoDelegate;
        public final KMutableProperty0 unitLabelDelegate;
        public final KMutableProperty0 returnLabelDelegate;
        public final KMutableProperty0 unitTextDelegate;
        public final TagWithIconState capsuleState;
        public final IconState iconSelectedState;
        public final ButtonDefaultStyle buttonState;
        public final KMutableProperty0 returnTextDelegate;
        /**
         * Nothing in this class assigns this field; bindState hands it to the card as its click
         * listener.
         */
        public Function1<? super View, Unit> onButtonClick;

        public final KMutableProperty0 returnTextColorDelegate;
        public final KMutableProperty0 textTagDelegate;
        public final KMutableProperty0 leftLogoTagDelegate;
        public final KMutableProperty0 styleTagDelegate;
        public final KMutableProperty0 textButtonDelegate;
        public final KMutableProperty0 buttonClickListenerDelegate;
        public final KMutableProperty0 buttonStyleDelegate;

        static {
            // Array order is the index contract for the setters. Inserting an entry shifts every
            // later index: a new entry at 3 would move unitText to 6, and setReturnText's
            // properties[6] would then name the wrong property.
            KProperty[] kPropertyArr = new KProperty[16];
            kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "productName", "getProductName()Ljava/lang/String;"));
            kPropertyArr[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "productTypeName", "getProductTypeName()Ljava/lang/String;"));
            kPropertyArr[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "imageLogo", "getImageLogo()Lcom/rensavan/android/lib/ui/ImageHolder;"));

            kPropertyArr[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "unitLabel", "getUnitLabel()Ljava/lang/String;"));
            kPropertyArr[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "returnLabel", "getReturnLabel()Ljava/lang/String;"));
            kPropertyArr[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "unitText", "getUnitText()Ljava/lang/String;"));
            kPropertyArr[6] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "returnText", "getReturnText()Ljava/lang/String;"));
            kPropertyArr[7] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "returnTextColor", "getReturnTextColor()I"));
            kPropertyArr[8] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "textTag", "getTextTag()Ljava/lang/String;"));
            kPropertyArr[9] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "leftLogoTag", "getLeftLogoTag()Lcom/rensavan/android/lib/ui/ImageHolder;"));
            kPropertyArr[10] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "styleTag", "getStyleTag()Lcom/quadenex/android/lib/cuan/molecule/foundation/TagWithIconMV$Style;"));

            kPropertyArr[11] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "textButton", "getTextButton()Ljava/lang/String;"));
            kPropertyArr[12] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "enableButton", "getEnableButton()Z"));
            kPropertyArr[13] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "loadingButton", "getLoadingButton()Z"));

            kPropertyArr[14] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "buttonClickListener", "getButtonClickListener()Lkotlin/jvm/functions/Function1;"));
            kPropertyArr[15] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductState.class), "buttonStyle", "getButtonStyle()Lcom/rensavan/android/lib/component/atom/action/ButtonBaseAV$Style;"));
            properties = kPropertyArr;
        }

        /**
         * The same array under the name some binders read it by.
         */
        public static final KProperty[] delegatedProperties = properties;

        /**
         * All nested states are built before any delegate. Each delegate stores the state object
         * it is given as its receiver, so creating one before its final field is assigned would
         * bind it to null.
         */
        public ProductState() {
            TextState textState = new TextState();
            textState.textColor = ActionKeys.TEXT_COLOR;
            this.productTypeNameState = textState;
            ArrowState arrowState = new ArrowState();
            // The logo is fixed at 32 by 32 dp. The Glide chain first scales the image to fit
            // inside that size (CenterInside) and then crops it to a circle (CircleCrop), in that
            // order.
            arrowState.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0f, 12));
            arrowState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadOptions imageOptions = new GlideImageConfig();
            imageOptions.transformation = new MultiTransformation<>(new CenterInside(), new CircleCrop());
            arrowState.setOptions(imageOptions);
            this.imageLogoState = arrowState;
            IconState iconState = new IconState();
            // The trailing icon starts as the placeholder drawable, tinted with the icon tint
            // color.
            DrawableWrapper drawableWrapper = new DrawableWrapper(DrawableProvider.getPlaceholderDrawable());
            drawableWrapper.tintColor = ActionKeys.ICON_TINT_COLOR;
            iconState.icon = drawableWrapper;
            this.iconState = iconState;

            SeparatorLineModel separatorLineModel = new SeparatorLineModel();
            separatorLineModel.color = ActionKeys.SEPARATOR_COLOR;
            this.dividerState = separatorLineModel;

            TextState textState2 = new TextState();
            textState2.textColor = ActionKeys.TEXT_COLOR;
            this.unitLabelState = textState2;

            TextState textState3 = new TextState();
            textState3.textColor = ActionKeys.TEXT_COLOR;
            this.returnLabelState = textState3;

            // Unlike the other TextStates here, unitTextState keeps its default text color.
            this.unitTextState = new TextState();

            LabelState labelState = new LabelState();
            labelState.textColor = ActionKeys.LABEL_COLOR;
            this.returnTextState = labelState;

            TagWithIconState tagWithIconState = new TagWithIconState();
            Spacing x4 = Spacing.x4;
            // The tag's left icon gravity is x4 and its right icon gravity is x2, each
            // null-checked before it is stored.
            Intrinsics.checkNotNullParameter(x4, "<set-?>");
            tagWithIconState.leftIconGravity = x4;
            Spacing x2 = Spacing.x2;
            Intrinsics.checkNotNullParameter(x2, "<set-?>");
            tagWithIconState.rightIconGravity = x2;
            this.capsuleState = tagWithIconState;

            IconState iconState2 = new IconState();
            // The selected icon starts as the error drawable, tinted with the label color.
            DrawableWrapper drawableWrapper2 = new DrawableWrapper(DrawableProvider.getErrorDrawable());
            drawableWrapper2.tintColor = ActionKeys.LABEL_COLOR;
            iconState2.icon = drawableWrapper2;
            this.iconSelectedState = iconState2;
            this.buttonState = new ButtonDefaultStyle();
            this.productNameDelegate = new ProductNameProperty(this.productNameState);
            this.productTypeNameDelegate = new ProductTypeNameProperty(this.productTypeNameState);
            this.imageLogoDelegate = new ImageLogoProperty(this.imageLogoState);

            this.unitLabelDelegate = new UnitLabelProperty(this.unitLabelState);
            this.returnLabelDelegate = new ReturnLabelProperty(this.returnLabelState);
            this.unitTextDelegate = new UnitTextProperty(this.unitTextState);
            this.returnTextDelegate = new ReturnTextProperty(this.returnTextState);
            // Text and color both land on the one LabelState that bindState hands to
            // returnTextView, so setReturnText and setReturnTextColor each change only their own
            // field of the same object.
            this.returnTextColorDelegate = new ReturnTextColorProperty(this.returnTextState);
            this.textTagDelegate = new TextTagProperty(this.capsuleState);
            this.leftLogoTagDelegate = new LeftLogoTagProperty(this.capsuleState);
            this.styleTagDelegate = new StyleTagProperty(this.capsuleState);

            // These three wrap the same ButtonDefaultStyle that ButtonStyler passes to buyButton,
            // so text, listener and colors written through them all reach that one button style.
            this.textButtonDelegate = new TextButtonProperty(this.buttonState);
            this.buttonClickListenerDelegate = new ButtonClickListenerProperty(this.buttonState);
            this.buttonStyleDelegate = new ButtonStyleProperty(this.buttonState);
        }

        public final void setProductName(String value) {
            // The value goes to AppUtils.setDelegateValue together with the productName metadata
            // entry; the delegate's own set writes productNameState.text.
            AppUtils.setDelegateValue(productNameDelegate, properties[0], value);
        }

        public final void setProductTypeName(String value) {
            AppUtils.setDelegateValue(productTypeNameDelegate, properties[1], value);
        }

        public final void setReturnLabel(String value) {
            // Index 4 is the returnLabel entry; ReturnLabelProperty writes returnLabelState.text.
            AppUtils.setDelegateValue(returnLabelDelegate, properties[4], value);
        }

        public final void setReturnText(String value) {
            AppUtils.setDelegateValue(returnTextDelegate, properties[6], value);
        }

        /**
         * The int is boxed for the delegate, and ReturnTextColorProperty unboxes it again through
         * Number.intValue.
         */
        public final void setReturnTextColor(int value) {
            AppUtils.setDelegateValue(returnTextColorDelegate, properties[7], value);
        }

        public final void setStyleTag(TagColor value) {
            // Index 10 is the styleTag entry, and StyleTagProperty stores the TagColor through the
            // tag's setColor.
            AppUtils.setDelegateValue(styleTagDelegate, properties[10], value);
        }

        public final void setTextButton(String value) {
            AppUtils.setDelegateValue(textButtonDelegate, properties[11], value);
        }

        public final void setTextTag(String value) {
            // Index 8 is the textTag entry; TextTagProperty writes through the tag's setText.
            AppUtils.setDelegateValue(textTagDelegate, properties[8], value);
        }

        public final void setUnitLabel(String value) {
            AppUtils.setDelegateValue(unitLabelDelegate, properties[3], value);
        }

        public final void setUnitText(String value) {
            AppUtils.setDelegateValue(unitTextDelegate, properties[5], value);
        }
    }


}
