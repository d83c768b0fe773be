/*
 * Builds a product summary card that can be bound from two state types. State drives a smaller
 * layout with unit and minimum-subscription rows. CardState drives a fuller layout with total and
 * amount rows and a navigation icon. The constructor creates every child once and positions it
 * with RelativeLayout rules inside a bordered holder. bindState chooses the path from the runtime
 * type of the state and sets visibilities, so views used only by the other layout are hidden. Each
 * state class pairs per-view sub-states with KMutableProperty0 references that edit their text or
 * image fields. createState yields a CardState.
 */
package app.checkout.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.View;

import com.quadenex.android.R;

import app.card.BindingHolder;
import app.card.PlainRecyclerHolder;
import app.drawable.DrawableWrapper;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.MultiTransformation;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;
import app.sticky.Colors;
import app.sticky.Dimens;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import widget.ArrowView;
import app.widget.CaptionView;
import widget.LabelView;
import app.widget.ProductNameView;
import app.widget.TextItemView;
import widgets.TextLinkView;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import ui.components.SeparatorLineView;
import ui.screens.LabelViewFactory;
import widgets.IconView2;
import widgets.IconViewConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ProductDetailCardView extends StatefulContainerComponent<Object, PlainRecyclerHolder> {
    public final ArrowView imageView;
    public final SeparatorLineView dividerView;
    public final TextLinkView productTypeView;
    public final ProductNameView productNameView;
    public final CaptionView unitLabelView;
    public final CaptionView minSubscriptionLabelView;
    public final CaptionView unitTextView;
    /**
     * minSubscriptionTextView and totalTextView share the slot below unitTextView. Each bind path
     * hides one of the two.
     */
    public final CaptionView minSubscriptionTextView;
    public final CaptionView amountLabelView;
    public final CaptionView totalTextView;
    public final CaptionView amountTextView;
    public final IconView2 iconNavigationView;

    /**
     * Sub-states for the smaller layout. Labels default to Colors.secondaryText and values to
     * Colors.primaryText. There are no setters, so values go in through the property references.
     */
    public static final class State {
        /**
         * Metadata for seven properties in this order: productName, productTypeName, imageLogo,
         * unitLabel, minSubscriptionLabel, unitText, minSubscriptionText. Any index paired with a
         * reference must match this order.
         */
        public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "productName",
                "getProductName()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "productTypeName", "getProductTypeName()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "imageLogo",
                "getImageLogo()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "unitLabel", "getUnitLabel()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "minSubscriptionLabel",
                "getMinSubscriptionLabel()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "unitText", "getUnitText()Ljava/lang/String;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "minSubscriptionText",
                "getMinSubscriptionText()Ljava/lang/String;"))};
        public final KMutableProperty0 productNameProperty;
        public final LabelView.LabelState productName = new LabelView.LabelState();
        public final KMutableProperty0 productTypeNameProperty;
        public final TextItemView.TextState productType;
        public final KMutableProperty0 imageLogoProperty;
        public final ArrowView.ArrowState image;
        public final SeparatorLineView.SeparatorLineModel divider;
        public final KMutableProperty0 unitLabelProperty;
        public final TextItemView.TextState unitLabel;
        public final KMutableProperty0 minSubscriptionLabelProperty;
        public final TextItemView.TextState minSubscriptionLabel;
        public final KMutableProperty0 unitTextProperty;
        public final TextItemView.TextState unitText;
        public final KMutableProperty0 minSubscriptionTextProperty;
        public final TextItemView.TextState minSubscriptionText;

        /**
         * productName already exists from its field initializer. Every other sub-state is built
         * with its default color before the references, because each reference captures the object
         * it edits.
         */
        public State() {
            TextItemView.TextState productTypeState = new TextItemView.TextState();
            productTypeState.textColor = Colors.secondaryText;
            productType = productTypeState;
            ArrowView.ArrowState imageState = new ArrowView.ArrowState();
            imageState.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0F, 12));
            imageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Glide applies CenterInside and then CircleCrop. The image is first scaled down to
            // fit the 32dp box, then cut to a circle.
            ImageLoadOptions loadOptions = new GlideImageConfig();
            loadOptions.transformation = new MultiTransformation<>(new CenterInside(), new CircleCrop());
            imageState.setLoadOptions(loadOptions);
            image = imageState;
            SeparatorLineView.SeparatorLineModel dividerModel = new SeparatorLineView.SeparatorLineModel();
            dividerModel.color = Colors.divider;
            divider = dividerModel;
            TextItemView.TextState unitLabelState = new TextItemView.TextState();
            unitLabelState.textColor = Colors.secondaryText;
            unitLabel = unitLabelState;
            TextItemView.TextState minSubscriptionLabelState = new TextItemView.TextState();
            minSubscriptionLabelState.textColor = Colors.secondaryText;
            minSubscriptionLabel = minSubscriptionLabelState;
            TextItemView.TextState unitTextState = new TextItemView.TextState();
            unitTextState.textColor = Colors.primaryText;
            unitText = unitTextState;
            TextItemView.TextState minSubscriptionTextState = new TextItemView.TextState();
            minSubscriptionTextState.textColor = Colors.primaryText;
            minSubscriptionText = minSubscriptionTextState;
            productNameProperty = new ProductNameProperty(productName);
            productTypeNameProperty = new ProductTypeNameProperty(productType);
            imageLogoProperty = new ImageProperty(image);
            unitLabelProperty = new UnitLabelProperty(unitLabel);
            minSubscriptionLabelProperty = new MinSubscriptionLabelProperty(minSubscriptionLabel);
            unitTextProperty = new UnitTextProperty(unitText);
            minSubscriptionTextProperty = new MinSubscriptionTextProperty(minSubscriptionText);
        }

        /**
         * A null value clears the image. The State bind path still pushes the image state to the
         * view without checking it.
         */
        public static final class ImageProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((ArrowView.ArrowState) receiver).image;
            }

            @Override
            public void set(Object obj) {
                ((ArrowView.ArrowState) receiver).image = (DrawableWrapper) obj;
            }

            public ImageProperty(Object receiver) {
                super(receiver, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }
        }

        /**
         * These TextState wrappers differ only in the instance they are built with. Each get or
         * set reads or writes the text of that one TextState.
         */
        public static final class MinSubscriptionLabelProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) receiver).text = (String) obj;
            }

            public MinSubscriptionLabelProperty(Object receiver) {
                super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class MinSubscriptionTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) receiver).text = (String) obj;
            }

            public MinSubscriptionTextProperty(Object receiver) {
                super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        /**
         * Casts to LabelState, matching the type of productName. A TextState receiver fails at the
         * cast in get or set.
         */
        public static final class ProductNameProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((LabelView.LabelState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) receiver).text = (String) obj;
            }

            public ProductNameProperty(Object receiver) {
                super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class ProductTypeNameProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) receiver).text = (String) obj;
            }

            public ProductTypeNameProperty(Object receiver) {
                super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class UnitLabelProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) receiver).text = (String) obj;
            }

            public UnitLabelProperty(Object receiver) {
                super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class UnitTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) receiver).text = (String) obj;
            }

            public UnitTextProperty(Object receiver) {
                super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }
    }

    /**
     * Sub-states for the fuller layout. It has setters for name, type, image, unit label and unit
     * text. The remaining fields are reached only through their references.
     */
    public static final class CardState {
        /**
         * Ten entries, in the order the setters index them: productName 0, productTypeName 1,
         * imageLogo 2, unitLabel 3, totalLabel 4, amountLabel 5, unitText 6, totalText 7,
         * amountText 8, iconNavigation 9.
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
        /**
         * Same array object under a second name, so both names index identical entries.
         */
        public static final KProperty[] propertyRefs = delegatedProperties;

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
        // The names under which the redemption checkout's binder sets the same properties.
        public final KMutableProperty0 imageDelegate;
        public final KMutableProperty0 totalLabelDelegate;
        public final KMutableProperty0 amountLabelDelegate;
        public final KMutableProperty0 unitTextDelegate;
        public final KMutableProperty0 totalTextDelegate;

        /**
         * Starts as EmptyClickListener.INSTANCE and is non-null unless a caller replaces it with
         * null.
         */
        public Function1<? super View, Unit> onClick;

        /**
         * Writes the name text through productName with metadata entry 0. The setters below follow
         * the same pattern, each with its own index.
         */
        public final void setProductName(String str) {
            AppUtils.setDelegateValue(this.productName, delegatedProperties[0], str);
        }

        public final void setProductTypeName(String str) {
            AppUtils.setDelegateValue(this.productType, delegatedProperties[1], str);
        }

        public final void setImage(DrawableWrapper imageHolder) {
            AppUtils.setDelegateValue(this.imageLogo, delegatedProperties[2], imageHolder);
        }

        public final void setUnitLabel(String str) {
            AppUtils.setDelegateValue(this.unitLabel, delegatedProperties[3], str);
        }

        /**
         * Uses entry 6 because entries 4 and 5 (totalLabel, amountLabel) sit between it and
         * unitLabel and have no setter here.
         */
        public final void setUnitText(String str) {
            AppUtils.setDelegateValue(this.unitText, delegatedProperties[6], str);
        }

        /**
         * Unlike State, labels here default to ActionKeys.primaryTextColor and values to
         * ActionKeys.secondaryTextColor.
         */
        public CardState() {
            TextItemView.TextState productType = new TextItemView.TextState();
            productType.textColor = ActionKeys.primaryTextColor;
            this.productTypeState = productType;

            ArrowView.ArrowState image = new ArrowView.ArrowState();
            image.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0f, 12));
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // CenterCrop followed by CircleCrop fills the box and crops the overflow before the
            // circle cut. State uses CenterInside instead, which only shrinks.
            ImageLoadOptions options = new GlideImageConfig();
            options.transformation = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
            image.setOptions(options);
            this.imageState = image;

            SeparatorLineView.SeparatorLineModel divider = new SeparatorLineView.SeparatorLineModel();
            divider.color = ActionKeys.dividerColor;
            this.dividerState = divider;


            TextItemView.TextState unitLabel = new TextItemView.TextState();
            unitLabel.textColor = ActionKeys.primaryTextColor;
            this.unitLabelState = unitLabel;


            TextItemView.TextState amountLabel = new TextItemView.TextState();
            amountLabel.textColor = ActionKeys.primaryTextColor;
            this.amountLabelState = amountLabel;

            TextItemView.TextState totalTextState = new TextItemView.TextState();
            totalTextState.textColor = ActionKeys.primaryTextColor;
            this.totalLabelState = totalTextState;

            TextItemView.TextState unitText = new TextItemView.TextState();
            unitText.textColor = ActionKeys.secondaryTextColor;
            this.unitTextState = unitText;

            TextItemView.TextState totalText = new TextItemView.TextState();
            totalText.textColor = ActionKeys.secondaryTextColor;
            this.totalTextState = totalText;

            TextItemView.TextState amountText = new TextItemView.TextState();
            amountText.textColor = ActionKeys.secondaryTextColor;
            this.amountTextState = amountText;

            IconViewConfig.IconState icon = new IconViewConfig.IconState();
            // Padding of x4 around the navigation icon. No icon drawable is assigned in this
            // constructor.
            icon.setPadding(Spacing.x4);
            this.iconState = icon;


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
            this.imageDelegate = this.imageLogo;
            this.totalLabelDelegate = this.totalLabel;
            this.amountLabelDelegate = this.amountLabel;
            this.unitTextDelegate = this.amountText;
            this.totalTextDelegate = this.totalText;

            this.onClick = EmptyClickListener.INSTANCE;
        }
    }

    /**
     * The default state is the fuller CardState, so bindState takes the bindCardState path unless
     * a caller passes a State.
     */
    @Override
    public Object createState() {
        return new CardState();
    }

    /**
     * Every child is created once and placed in bindingHolder. Each view gets its id right after
     * creation, because the RelativeLayout rules below read those ids through getId2 and need them
     * already set.
     */
    public ProductDetailCardView(Context context) {
        super(context, (Context viewContext) -> ContainerFactory.create(viewContext, "p0", viewContext));
        BindingHolder bindingHolder = new BindingHolder(context);
        bindingHolder.setId2(R.id.productDetailCardMV_cardContainer);
        this.productNameView = new ProductNameView(context);
        this.productNameView.setId2(R.id.productDetailCardMV_productNameAV);
        // Only the fourth margin, x4, is given. The flag value 7 keeps the first three at their
        // defaults.
        Component.updateMargins$default(this.productNameView, null, null, null, Spacing.x4, 7, null);
        // Style 0 is passed as is. TextViewFactory puts the id on the inner view, which is where
        // the BELOW and END_OF rules look for it.
        this.productTypeView = TextViewFactory.create(context, 0, R.id.productDetailCardMV_productTypeAV);
        this.imageView = new ArrowView(context);
        this.imageView.setId2(R.id.productDetailCardMV_imageAV);
        Component.updateMargins$default(this.imageView, null, null, Spacing.x12, null, 11, null);
        this.imageView.setSpacing(Spacing.x1, Spacing.x1);
        // The divider's id anchors the label and value rows below it and the icon above it.
        this.dividerView = FrameViewFactory.createFrameWithId(context, R.id.productDetailCardMV_dividerMV);
        // x12 on the second and fourth margins. The flag value 5 keeps the first and third at
        // their defaults.
        Component.updateMargins$default(this.dividerView, null, Spacing.x12, null, Spacing.x12, 5, null);
        this.unitLabelView = LabelViewFactory.create(context, R.id.productDetailCardMV_unitLabelAV);
        Component.updateMargins$default(this.unitLabelView, null, null, null, Spacing.x12, 7, null);
        this.minSubscriptionLabelView = LabelViewFactory.create(context, R.id.productDetailCardMV_minSubscriptionLabelAV);
        this.unitTextView = LabelViewFactory.create(context, R.id.productDetailCardMV_unitTextAV);
        Component.updateMargins$default(this.unitTextView, null, null, null, Spacing.x12, 7, null);
        this.minSubscriptionTextView = LabelViewFactory.create(context, R.id.productDetailCardMV_minSubscriptionTextAV);
        this.amountLabelView = LabelViewFactory.create(context, R.id.productDetailCardMV_amountLabelAV);
        // The flag value 13 keeps all margins but the second, x12, at their defaults.
        // totalTextView gets the same setting below.
        Component.updateMargins$default(this.amountLabelView, null, Spacing.x12, null, null, 13, null);
        this.totalTextView = LabelViewFactory.create(context, R.id.productDetailCardMV_totalTextAV);
        Component.updateMargins$default(this.totalTextView, null, Spacing.x12, null, null, 13, null);
        this.amountTextView = LabelViewFactory.create(context, R.id.productDetailCardMV_amountTextAV);
        this.iconNavigationView = new IconView2(context);
        this.iconNavigationView.setId2(R.id.productDetailCardMV_iconNavigationAV);
        setId2(R.id.productDetailCardMV);
        bindingHolder.setSpacing(Spacing.x12, Spacing.x12);
        GradientDrawable gradientDrawable = new GradientDrawable();
        DrawableHelper.setCorners(gradientDrawable, new Corners((int) Dimens.cardRadius));
        // Shape 0 is GradientDrawable.RECTANGLE, so the corners set above round a filled, outlined
        // rectangle.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(Colors.cardBackground);
        gradientDrawable.setStroke(DpUtils.dp(1), Colors.cardBorder);
        bindingHolder.setBackgroundKeepPadding(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setStroke(DpUtils.dp(1), Colors.border);
        gradientDrawable2.setCornerRadius(Dimens.imageRadius);
        this.imageView.setBackgroundKeepPadding(gradientDrawable2);
        // Rule 20, ALIGN_PARENT_START, pins the image to the start edge. With no vertical rule it
        // stays top-aligned.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(20);
        ContainerComponent.addView$default(bindingHolder, this.imageView, 0, layoutParams, 2, null);
        // Rule 17, END_OF, puts the name right after the image.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(17, this.imageView.getId2());
        ContainerComponent.addView$default(bindingHolder, this.productNameView, 0, layoutParams2, 2, null);
        // END_OF the image plus rule 3, BELOW the name, puts the type line under the name and
        // beside the image.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams3.addRule(17, this.imageView.getId2());
        layoutParams3.addRule(3, this.productNameView.getId2());
        ContainerComponent.addView$default(bindingHolder, this.productTypeView, 0, layoutParams3, 2, null);
        // -1 is MATCH_PARENT, so the divider spans the card's width just below the image.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams4.addRule(3, this.imageView.getId2());
        ContainerComponent.addView$default(bindingHolder, this.dividerView, 0, layoutParams4, 2, null);
        // The label column starts under the divider, with the unit label first and the
        // minimum-subscription label below it.
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams5.addRule(3, this.dividerView.getId2());
        ContainerComponent.addView$default(bindingHolder, this.unitLabelView, 0, layoutParams5, 2, null);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams6.addRule(3, this.unitLabelView.getId2());
        ContainerComponent.addView$default(bindingHolder, this.minSubscriptionLabelView, 0, layoutParams6, 2, null);
        // Rule 21, ALIGN_PARENT_END, pins the value column to the end edge. Each value sits below
        // the previous one.
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams7.addRule(3, this.dividerView.getId2());
        layoutParams7.addRule(21);
        ContainerComponent.addView$default(bindingHolder, this.unitTextView, 0, layoutParams7, 2, null);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams8.addRule(3, this.unitTextView.getId2());
        layoutParams8.addRule(21);
        ContainerComponent.addView$default(bindingHolder, this.minSubscriptionTextView, 0, layoutParams8, 2, null);
        // The fuller card's rows: the amount label sits under the unit label and, when it shows,
        // pushes the minimum-subscription label down; the total and amount values stack under the
        // unit value on the end side. The navigation icon sits at the end of the header row.
        RelativeLayout.LayoutParams amountLabelParams = new RelativeLayout.LayoutParams(-2, -2);
        amountLabelParams.addRule(3, this.unitLabelView.getId2());
        ContainerComponent.addView$default(bindingHolder, this.amountLabelView, 0, amountLabelParams, 2, null);
        // Adding BELOW again replaces the earlier unitLabel anchor in layoutParams6 with
        // amountLabelView.
        layoutParams6.addRule(3, this.amountLabelView.getId2());
        RelativeLayout.LayoutParams totalTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // Same anchor as minSubscriptionTextView: below the unit value, at the end edge.
        totalTextParams.addRule(3, this.unitTextView.getId2());
        totalTextParams.addRule(21);
        ContainerComponent.addView$default(bindingHolder, this.totalTextView, 0, totalTextParams, 2, null);
        RelativeLayout.LayoutParams amountTextParams = new RelativeLayout.LayoutParams(-2, -2);
        amountTextParams.addRule(3, this.totalTextView.getId2());
        amountTextParams.addRule(21);
        ContainerComponent.addView$default(bindingHolder, this.amountTextView, 0, amountTextParams, 2, null);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 2 is ABOVE, so the icon sits over the divider.
        iconParams.addRule(2, this.dividerView.getId2());
        iconParams.addRule(21);
        ContainerComponent.addView$default(bindingHolder, this.iconNavigationView, 0, iconParams, 2, null);
        // Only bindingHolder goes into the root. The flag value 6 keeps index and params at their
        // defaults.
        StatefulContainerComponent.addView$default(this, bindingHolder, 0, null, 6, null);
    }

    @Override
    public void bindState(Object obj) {
        // Dispatch is by runtime type. Anything that is not a CardState is treated as a State.
        if (obj instanceof CardState) {
            bindCardState((CardState) obj);
            return;
        }
        // The smaller card shows no total or amount rows and no navigation icon.
        this.amountLabelView.setVisible(false);
        this.totalTextView.setVisible(false);
        this.amountTextView.setVisible(false);
        this.iconNavigationView.setVisible(false);
        // These six calls undo every visibility the CardState path may have set, so a view that
        // was last bound with a CardState returns to the smaller layout.
        this.minSubscriptionTextView.setVisible(true);
        this.minSubscriptionLabelView.setVisible(true);
        // A null fails the instanceof test, passes the cast and is rejected by the null check. The
        // visibility changes above have already run by then.
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        this.productNameView.setState(state.productName);
        this.productTypeView.setState(state.productType);
        // There is no image check on this path: the view gets state.image even when it holds no
        // image, and its visibility is left as it was.
        this.imageView.setState(state.image);
        this.dividerView.setState(state.divider);
        this.unitLabelView.setState(state.unitLabel);
        this.unitTextView.setState(state.unitText);
        this.minSubscriptionLabelView.setState(state.minSubscriptionLabel);
        this.minSubscriptionTextView.setState(state.minSubscriptionText);
    }

    /**
     * Binds the fuller layout in three steps: the fixed views, then the four detail rows through
     * patchIfVisible, then the click handler.
     */
    public void bindCardState(CardState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Hides the value that shares totalTextView's slot and shows the icon that the State path
        // hides.
        this.minSubscriptionTextView.setVisible(false);
        this.iconNavigationView.setVisible(true);

        this.productNameView.setState(state.productNameState);
        this.productTypeView.setState(state.productTypeState);
        this.iconNavigationView.setState(state.iconState);
        this.imageView.setState(state.imageState);
        this.dividerView.setState(state.dividerState);
        this.unitLabelView.setState(state.unitLabelState);
        this.unitTextView.setState(state.unitTextState);
        // the detail rows are shown only while the amount text is not blank
        String amountLabelText = state.amountTextState.text;
        // isBlank counts whitespace as empty, so null, "" and "   " all make the flag false.
        boolean amountTextNotEmpty = !(amountLabelText == null || StringsKt.isBlank(amountLabelText));
        amountLabelView.patchIfVisible(amountTextNotEmpty, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            amountLabelView.setState(state.totalLabelState);
            return Unit.INSTANCE;
        });
        // All four checks read amountTextState.text, so the four flags are always equal. For
        // example, text "12" makes them all true and " " makes them all false.
        String totalTextValue = state.amountTextState.text;
        totalTextView.patchIfVisible(!(totalTextValue == null || StringsKt.isBlank(totalTextValue)), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            totalTextView.setState(state.amountTextState);
            return Unit.INSTANCE;
        });

        String minSubscriptionText = state.amountTextState.text;
        minSubscriptionLabelView.patchIfVisible(!(minSubscriptionText == null || StringsKt.isBlank(minSubscriptionText)), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            minSubscriptionLabelView.setState(state.amountLabelState);
            return Unit.INSTANCE;
        });


        String amountTextValue = state.amountTextState.text;
        amountTextView.patchIfVisible(!(amountTextValue == null || StringsKt.isBlank(amountTextValue)), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            amountTextView.setState(state.totalTextState);
            return Unit.INSTANCE;
        });

        // The State path never touches the click listener, so a view later rebound with a State
        // keeps the one set here.
        this.setOnClickListener(state.onClick);
    }
}
