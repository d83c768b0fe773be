/*
 * Builds a fixed-width product card whose eight child views are laid out once with constraints and
 * then driven entirely by a ProductCardState. The state holds one model object per child, plus
 * property wrappers that edit those models in place. createState supplies a fresh state, and
 * render pushes every model into its matching view and installs the card's click action. The
 * constructor must create each child with its ID and add it to the container before the constraint
 * set is cloned, connected and applied, because the set reads the current children and their IDs.
 */
package app.campaign.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;
import com.rensavan.android.lib.component.atom.structure.LineView;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import app.checkout.view.FrameViewFactory;
import app.checkout.view.TextViewFactory;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.imageloader.GlideImageConfig;
import app.imageloader.ImageSize;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.MultiTransformation;
import kotlin.reflect.KProperty;
import kotlin.reflect.KMutableProperty0;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.sticky.StickyHeaderKt;
import app.theme.RadiusTokens;
import app.theme.SemanticColors;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.button.ButtonBase;
import app.ui.button.SmallButton;
import ui.components.SeparatorLineView;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import widget.ArrowView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widget.LabelView;
import app.widget.TextItemView;
import widgets.TextLinkView;
import app.ui.content.TitleView;
import app.util.DpUtils;
import kotlin.Unit;

public final class SimpleProductCardView extends StatefulContainerComponent {
    /**
     * The child views are created once in the constructor; render feeds each one from the state
     * model of the same role, with productTitle and returnValue taking LabelState models.
     */
    public final ArrowView productImage;
    public final TitleView productTitle;
    public final TextLinkView productType;
    public final IconView navigationIcon;
    public final SeparatorLineView divider;
    public final TextLinkView returnLabel;
    public final TitleView returnValue;
    public final SmallButton button;

    /**
     * Mutable holder for everything the card shows. Each model is created once and never replaced,
     * so edits made through the property wrappers land in these objects and reach the views the
     * next time render runs with this state.
     */
    public static final class ProductCardState {
        public final ButtonBase.ButtonDefaultStyle buttonModel;
        public final KMutableProperty0 buttonClickListener;
        public final KMutableProperty0 buttonText;
        /**
         * The only non-final field. render hands it to the card's own setClickAction, while
         * buttonClickListener edits the clickListener inside buttonModel, which the button
         * receives through setState.
         */
        public Function1<? super View, Unit> onButtonClick;
        public final IconViewConfig.IconState navigationIconModel;
        public final LabelView.LabelState productNameModel;
        public final TextItemView.TextState productTypeModel;
        public final ArrowView.ArrowState productImageModel;
        public final KMutableProperty0 productImage;
        public final KMutableProperty0 productName;
        public final KMutableProperty0 productType;
        public final TextItemView.TextState returnLabelModel;
        public final LabelView.LabelState returnValueModel;
        /**
         * returnColor and returnValue are bound to the same returnValueModel; one edits its
         * textColor and the other its text.
         */
        public final KMutableProperty0 returnColor;
        public final KMutableProperty0 returnLabel;
        public final KMutableProperty0 returnValue;
        public final SeparatorLineView.SeparatorLineModel dividerModel;

        /**
         * Describes eight mutable properties of this class by name and getter signature, in the
         * order name, type, image, return label, return value, return color, button text and click
         * listener; the array holds no values itself.
         */
        public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "productName", "getProductName()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "productType", "getProductType()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "productImage", "getProductImage()Lcom/rensavan/android/lib/ui/ImageHolder;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "returnLabel", "getReturnLabel()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "returnValue", "getReturnValue()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "returnColor", "getReturnColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "buttonText", "getButtonText()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardState.class), "buttonClickListener", "getButtonClickListener()Lkotlin/jvm/functions/Function1;"))};

        public ProductCardState() {
            LabelView.LabelState labelState = new LabelView.LabelState();
            // Every text model built here is capped at one line: title, type, return label and
            // return value.
            labelState.maxLines = 1;
            this.productNameModel = labelState;
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.maxLines = 1;
            // The chained assignment sets the type's color and keeps the value, so the return
            // label below gets the same ActionKeys.textColor.
            int secondaryTextColor = textState.textColor = ActionKeys.textColor;
            this.productTypeModel = textState;
            ArrowView.ArrowState arrowState = new ArrowView.ArrowState();
            // Requests a 32dp by 32dp image.
            arrowState.setImageSize(new ImageSize(DpUtils.dp(32), DpUtils.dp(32), 0, 0.0F, 12));
            arrowState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoadOptions imageOptions = new GlideImageConfig();
            // Glide applies these in order: CenterInside scales the bitmap down to fit without
            // cropping, then CircleCrop cuts it to a circle.
            imageOptions.transformation = new MultiTransformation<>(new CenterInside(), new CircleCrop());
            arrowState.setImageOptions(imageOptions);
            this.productImageModel = arrowState;
            IconViewConfig.IconState iconState = new IconViewConfig.IconState();
            // The navigation icon is the provider's placeholder drawable tinted with
            // ActionKeys.iconTint; no wrapper exposes it, so it changes only if
            // navigationIconModel is edited directly.
            DrawableWrapper icon = new DrawableWrapper(DrawableProvider.INSTANCE.placeholder());
            icon.tint = ActionKeys.iconTint;
            iconState.icon = icon;
            this.navigationIconModel = iconState;
            SeparatorLineView.SeparatorLineModel separatorLineModel = new SeparatorLineView.SeparatorLineModel();
            separatorLineModel.color = ActionKeys.dividerColor;
            separatorLineModel.setOrientation(LineView.Orientation.horizontal);
            this.dividerModel = separatorLineModel;
            TextItemView.TextState textState2 = new TextItemView.TextState();
            textState2.maxLines = 1;
            textState2.textColor = secondaryTextColor;
            this.returnLabelModel = textState2;
            LabelView.LabelState labelState2 = new LabelView.LabelState();
            labelState2.maxLines = 1;
            this.returnValueModel = labelState2;
            // The button style starts with its defaults; its text and click listener are set later
            // through buttonText and buttonClickListener.
            this.buttonModel = new ButtonBase.ButtonDefaultStyle();
            // Each wrapper captures the model instance passed here and reads and writes that
            // instance directly, so the models must be built first.
            this.productName = new ProductNameProperty(this.productNameModel);
            this.productType = new ProductTypeProperty(this.productTypeModel);
            this.productImage = new ProductImageProperty(this.productImageModel);
            this.returnLabel = new ReturnLabelProperty(this.returnLabelModel);
            this.returnValue = new ReturnValueProperty(this.returnValueModel);
            this.returnColor = new ReturnColorProperty(this.returnValueModel);
            this.buttonText = new ButtonTextProperty(this.buttonModel);
            this.buttonClickListener = new ButtonClickListenerProperty(this.buttonModel);
        }
    }

    /**
     * Creates each child with a fixed resource ID, styles the card background and adds the
     * children, then builds the constraints. The ID steps must come before the constraint calls
     * because every connection is keyed by getId().
     */
    public SimpleProductCardView(Context context) {
        // Gives the base class the factory that maps a Context to a ContainerLayout.
        super(context, SimpleProductCardViewFactory.INSTANCE);
        ArrowView imageView = new ArrowView(context);
        imageView.setId(R.id.simpleProductCardMV_productImageAV);
        // Image frame: a 1dp stroke in ActionKeys.strokeColor with Dimens.cornerRadius corners,
        // set while keeping the view's padding.
        GradientDrawable imageBackground = new GradientDrawable();
        imageBackground.setStroke(DpUtils.dp(1), ActionKeys.strokeColor);
        imageBackground.setCornerRadius(Dimens.cornerRadius);
        imageView.setBackgroundKeepPadding(imageBackground);
        this.productImage = imageView;
        TitleView titleView = new TitleView(context);
        titleView.setId(R.id.simpleProductCardMV_productTitleAV);
        this.productTitle = titleView;
        // productType, divider and returnLabel come from factories that take their IDs as
        // arguments instead of a separate setId call.
        this.productType = TextViewFactory.create(context, 0, R.id.simpleProductCardMV_productTypeAV);
        IconView iconView = new IconView(context);
        iconView.setId(R.id.simpleProductCardMV_navigationIconAV);
        this.navigationIcon = iconView;
        this.divider = FrameViewFactory.createFrameWithId(context, R.id.simpleProductCardMV_dividerAV);
        this.returnLabel = TextViewFactory.create(context, 0, R.id.simpleProductCardMV_returnLabelAV);
        TitleView returnValueView = new TitleView(context);
        returnValueView.setId(R.id.simpleProductCardMV_returnValueAV);
        this.returnValue = returnValueView;
        SmallButton buttonView = new SmallButton(context);
        buttonView.setId(R.id.simpleProductCardMV_buttonAV);
        this.button = buttonView;
        setId(R.id.simpleProductCardMV);
        // The card is 222dp wide and matches its parent's height.
        setSize(DpUtils.dp(222), ViewGroup.LayoutParams.MATCH_PARENT);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(SemanticColors.INSTANCE.onPrimaryColor());
        gradientDrawable.setStroke(DpUtils.dp(1), ActionKeys.cardStrokeColor);
        // The int cast truncates the radius token toward zero before the same value is applied to
        // all four corners.
        int radius = (int) RadiusTokens.radius8;
        DrawableHelper.setCorners(gradientDrawable, new Corners(radius, radius, radius, radius));
        setBackgroundKeepPadding(gradientDrawable);
        // Children are added in drawing order, and -2 is WRAP_CONTENT. The default mask 2 leaves
        // the index argument at its default, so the 0 passed here is not used.
        StatefulContainerComponent.addComponent$default(this, this.productImage, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, (Object) null);
        // The title is fixed at 118dp wide with MATCH_PARENT (-1) height.
        StatefulContainerComponent.addComponent$default(this, this.productTitle, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(118), ViewGroup.LayoutParams.MATCH_PARENT), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.productType, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.navigationIcon, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, (Object) null);
        // Mask 6 defaults both the index and the layout params, so the divider gets the
        // container's default params.
        StatefulContainerComponent.addComponent$default(this, this.divider, 0, null, 6, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.returnLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.returnValue, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.button, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, (Object) null);
        // Cloning must come after the addComponent calls so the set picks up every child; the
        // connections below are added on top of it.
        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // Side codes follow ConstraintSet: 1 is left, 2 right, 3 top and 4 bottom, and the last
        // argument is the margin. The image is pinned 12 from the card's top-left corner.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.productImage.getId(), 3), new ConstraintPoint(getId(), 3), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.productImage.getId(), 1), new ConstraintPoint(getId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.productTitle.getId(), 3), new ConstraintPoint(getId(), 3), Spacing.x12);
        // The title starts 12 to the right of the image and uses the same 12 top inset.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.productTitle.getId(), 1), new ConstraintPoint(this.productImage.getId(), 2), Spacing.x12);
        // The type text sits above the divider: its bottom is 8 above the divider's top, and its
        // left edge is 12 right of the image, like the title's.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.productType.getId(), 4), new ConstraintPoint(this.divider.getId(), 3), Spacing.x8);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.productType.getId(), 1), new ConstraintPoint(this.productImage.getId(), 2), Spacing.x12);
        // The icon is pinned to the top-right corner with 12 insets, and its left edge is tied to
        // the title's right edge.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.navigationIcon.getId(), 3), new ConstraintPoint(getId(), 3), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.navigationIcon.getId(), 2), new ConstraintPoint(getId(), 2), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.navigationIcon.getId(), 1), new ConstraintPoint(this.productTitle.getId(), 2), Spacing.x12);
        // The divider hangs 8 below the image and spans the card with a 12 inset on each side; the
        // type text and the button are anchored to it.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.divider.getId(), 3), new ConstraintPoint(this.productImage.getId(), 4), Spacing.x8);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.divider.getId(), 1), new ConstraintPoint(getId(), 1), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.divider.getId(), 2), new ConstraintPoint(getId(), 2), Spacing.x12);
        // The button sits 8 below the divider and is anchored to the card's bottom-right corner at
        // 12, so both its top and bottom are constrained.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.button.getId(), 3), new ConstraintPoint(this.divider.getId(), 4), Spacing.x8);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.button.getId(), 2), new ConstraintPoint(getId(), 2), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.button.getId(), 4), new ConstraintPoint(getId(), 4), Spacing.x12);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.returnLabel.getId(), 3), new ConstraintPoint(this.divider.getId(), 3), Spacing.x8);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.returnLabel.getId(), 1), new ConstraintPoint(getId(), 1), Spacing.x12);
        // The return value stacks 4 below the return label, and both share the card's 12 left
        // inset.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.returnValue.getId(), 3), new ConstraintPoint(this.returnLabel.getId(), 4), Spacing.x4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.returnValue.getId(), 1), new ConstraintPoint(getId(), 1), Spacing.x12);
        // Writes the finished set back onto this layout; none of the connections above move
        // anything until this runs.
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    /**
     * Each call builds an independent state with fresh models and wrappers, so two states never
     * share model objects.
     */
    @Override
    public Object createState() {
        return new ProductCardState();
    }

    /**
     * Casts its argument, so anything other than a ProductCardState throws ClassCastException. It
     * then passes each model by reference to its view and sets the card's click action, passing
     * null if onButtonClick was never assigned.
     */
    @Override
    public void render(Object o) {
        ProductCardState state = (ProductCardState) o;
        this.productImage.setState(state.productImageModel);
        this.productTitle.setState(state.productNameModel);
        this.productType.setState(state.productTypeModel);
        this.navigationIcon.setState(state.navigationIconModel);
        this.divider.setState(state.dividerModel);
        this.button.setState(state.buttonModel);
        this.returnLabel.setState(state.returnLabelModel);
        this.returnValue.setState(state.returnValueModel);
        setClickAction(state.onButtonClick);
    }
}
