/*
 * Builds a bordered card row for a portfolio summary: a 32dp arrow image at the top left, a
 * product name with a text link under it to the image's right, then a divider and two InfoPairView
 * rows spanning the full width. The constructor creates each child, gives it an id, adds it to the
 * container and then positions every child in one ConstraintSet keyed by those ids. Content lives
 * in a PortfolioSummaryState made by createState. render writes fixed label strings and a
 * trend-based value color into that state, then pushes each sub-state to its child view. The
 * nested property classes expose single fields of the sub-states as Kotlin mutable property
 * references, and ViewFactory supplies the container layout to the superclass.
 */
package app.portfolio3;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
import static app.sticky.StickyHeaderKt.applyConstraints;
import static app.sticky.StickyHeaderKt.cloneConstraints;
import static app.sticky.StickyHeaderKt.connectViews;
import static app.sticky.StickyHeaderKt.connectViewsNoSpacing;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;

import com.quadenex.android.R;

import ui.components.SeparatorLineView;
import ui.components.SeparatorLineView.SeparatorLineModel;

import containers.ContainerViews;

import app.dialog.InfoPairView;
import app.dialog.InfoPairView.InfoPairState;

import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;

import app.drawable.DrawableWrapper;

import kotlin.Unit;

import app.container.ContainerLayout;

import kotlin.jvm.functions.Function1;

import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.theme.TextStyle;

import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.util.DpUtils;

import app.checkout.view.FrameViewFactory;
import app.checkout.view.TextViewFactory;

import widget.ArrowView;
import widgets.ImageSlot.ImageState;
import widget.LabelView.LabelState;
import app.widget.ProductNameView;
import app.widget.TextItemView.TextState;
import widgets.TextLinkView;

public final class PortfolioSummaryItemView extends StatefulContainerComponent {

    /**
     * Child views are created once in the constructor and rebound on every render; their ids are
     * the anchors of the constraint set, so each gets an id before any connection refers to it.
     */
    public final ArrowView imageView;
    public final ProductNameView productNameView;
    public final TextLinkView productLabelView;
    public final SeparatorLineView dividerView;
    public final InfoPairView labelView;
    public final InfoPairView valueView;

    public PortfolioSummaryItemView(Context context) {
        // The shared ViewFactory instance is what builds the underlying container layout for this
        // component.
        super(context, ViewFactory.instance);

        ArrowView imageView = new ArrowView(context);
        imageView.setId2(R.id.portfolioSummaryGroupItemMV_image);
        this.imageView = imageView;

        ProductNameView productNameView = new ProductNameView(context);
        productNameView.setId2(R.id.portfolioSummaryGroupItemMV_productName);
        this.productNameView = productNameView;

        // Unlike the image and name views, this view and the divider come from factories that set
        // the id in the same call.
        productLabelView = TextViewFactory.create(context, 0, R.id.portfolioSummaryGroupItemMV_productLabel);

        dividerView = FrameViewFactory.createFrameWithId(context, R.id.portfolioSummaryGroupItemMV_divider);

        InfoPairView labelView = new InfoPairView(context);
        labelView.setId2(R.id.portfolioSummaryGroupItemMV_label);
        // The label and value pairs both use zero spacing, so any gap between them comes only from
        // the constraint margins below.
        Spacing zero = Spacing.x0;
        labelView.setSpacing(zero, zero);
        this.labelView = labelView;

        InfoPairView valueView = new InfoPairView(context);
        valueView.setId2(R.id.portfolioSummaryGroupItemMV_value);
        valueView.setSpacing(zero, zero);
        this.valueView = valueView;

        // The container's own id is the parent anchor in every connection that pins a child to the
        // card's edges.
        setId2(R.id.portfolioSummaryGroupItemMV);

        Spacing twelve = Spacing.x12;
        setSpacing(twelve, twelve);

        // Background is a rounded rectangle filled with the neutral color and outlined by a 1dp
        // border, with corner radius taken from Dimens.cornerRadius cast to int.
        GradientDrawable gradientDrawable = new GradientDrawable();
        DrawableHelper.setCorners(gradientDrawable, new Corners((int) Dimens.cornerRadius));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(ActionKeys.neutralColor);
        gradientDrawable.setStroke(DpUtils.dp(1), ActionKeys.borderColor);
        setBackgroundKeepPadding(gradientDrawable);

        Spacing one = Spacing.x1;
        imageView.setSpacing(one, one);

        // Every child must be added before the constraint set is built from this layout, so that
        // each one has an entry to connect.
        StatefulContainerComponent.addChildWithDefaults$default(this, imageView, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(32), DpUtils.dp(32)), 2, null);
        StatefulContainerComponent.addChildWithDefaults$default(this, productNameView, 0, new ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChildWithDefaults$default(this, productLabelView, 0, new ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChildWithDefaults$default(this, dividerView, 0, null, 6, null);
        StatefulContainerComponent.addChildWithDefaults$default(this, labelView, 0, new ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChildWithDefaults$default(this, valueView, 0, new ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT), 2, null);

        // The ConstraintSet side constants used here are LEFT 1, RIGHT 2, TOP 3 and BOTTOM 4; all
        // connections are collected in this set and written back to the layout in one step at the
        // end.
        ConstraintSet constraintSet = new ConstraintSet();
        cloneConstraints(constraintSet, this);
        // The image is pinned to the card's left and top edges with no margin.
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(imageView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(imageView.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        // The name runs from the image's right edge to the card's right edge with a Spacing.x12
        // gap on each side; its MATCH_CONSTRAINT width fills the space between.
        connectViews(constraintSet, new ConstraintPoint(productNameView.getId2(), 1), new ConstraintPoint(imageView.getId2(), 2), twelve);
        connectViews(constraintSet, new ConstraintPoint(productNameView.getId2(), 2), new ConstraintPoint(getId2(), 2), twelve);
        // Top of the name lines up with the top of the image.
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(productNameView.getId2(), 3), new ConstraintPoint(imageView.getId2(), 3), null, 4);
        connectViews(constraintSet, new ConstraintPoint(productLabelView.getId2(), 1), new ConstraintPoint(imageView.getId2(), 2), twelve);
        // The link sits directly under the name, starting at the same Spacing.x12 offset from the
        // image.
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(productLabelView.getId2(), 3), new ConstraintPoint(productNameView.getId2(), 4), null, 4);
        // The divider is placed Spacing.x8 below the image's bottom edge, not below the name or
        // link.
        connectViews(constraintSet, new ConstraintPoint(dividerView.getId2(), 3), new ConstraintPoint(imageView.getId2(), 4), Spacing.x8);
        // The label pair starts Spacing.x8 below the divider and stretches edge to edge.
        connectViews(constraintSet, new ConstraintPoint(labelView.getId2(), 3), new ConstraintPoint(dividerView.getId2(), 4), Spacing.x8);
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(labelView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(labelView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        // The value pair follows Spacing.x2 below the label pair, also edge to edge.
        connectViews(constraintSet, new ConstraintPoint(valueView.getId2(), 3), new ConstraintPoint(labelView.getId2(), 4), Spacing.x2);
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(valueView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        connectViewsNoSpacing(constraintSet, new ConstraintPoint(valueView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        applyConstraints(constraintSet, this);
    }

    @Override
    public Object createState() {
        // A fresh state per call; render casts its argument to this type, so any other state
        // object fails with a ClassCastException.
        return new PortfolioSummaryState();
    }

    @Override
    public void render(Object state) {
        PortfolioSummaryState portfolioSummaryState = (PortfolioSummaryState) state;
        // Checks the cast result for null; a null state throws here before any child is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(portfolioSummaryState, "state");

        InfoPairState labelState = portfolioSummaryState.labelState;
        String labelValue = labelView.getView2().getContext()
                .getString(R.string.portfolioSummaryScreen_portfolio_value_label);
        // The label pair's title is refilled from a string resource on every render, using the
        // label view's context.
        labelState.titleText.set(labelValue);

        // infoState is the same labelState object, so it ends up holding the first string as title
        // and the profit string as value.
        InfoPairState infoState = portfolioSummaryState.labelState;
        String infoLabel = labelView.getView2().getContext()
                .getString(R.string.portfolio_label_profit);
        infoState.valueText.set(infoLabel);

        imageView.bind(portfolioSummaryState.imageState);

        // The value is tinted by the portfolio trend ("profit", "loss" or "Neutral").
        ProfitLossColors colors = ProfitLossColors.instance;
        // The trend string is looked up as an exact key: "profit" maps to the profit icon color,
        // "loss" to the loss color and "Neutral" to the body color; any other string, such as
        // "Profit", gives null.
        Number iconColor = ProfitLossColors.iconColors.get(portfolioSummaryState.trend);
        // With no match the value's text color is left as the state already had it, which for a
        // new state means never set.
        if (iconColor != null) {
            int colorValue = iconColor.intValue();
            // The color has to be written before valueView.setState below, because that call is
            // what hands the state to the view.
            portfolioSummaryState.valueState.setValueTextColor(colorValue);
        }

        // Children are bound in layout order; each one receives its own long-lived sub-state
        // object, not a copy made here.
        productNameView.bind(portfolioSummaryState.titleState);
        productLabelView.bind(portfolioSummaryState.textState);
        dividerView.bind(portfolioSummaryState.dividerState);
        labelView.setState(portfolioSummaryState.labelState);
        valueView.setState(portfolioSummaryState.valueState);
        // onClick is null until a caller assigns it.
        setOnClickListener2(portfolioSummaryState.onClick);
    }

    /**
     * Mutable holder of everything render shows; the sub-state fields are final, so callers change
     * content by mutating those objects or through the property references.
     */
    public static final class PortfolioSummaryState {
        /**
         * Default trend matches the "Neutral" key exactly, so a new state gets the body color on
         * its value text.
         */
        public String trend = "Neutral";
        public final ImageState imageState;
        public final LabelState titleState;
        public final TextState textState;
        public final SeparatorLineModel dividerState;
        public final InfoPairState labelState;
        public final InfoPairState valueState;
        public final kotlin.reflect.KMutableProperty0 imageProp;
        public final kotlin.reflect.KMutableProperty0 titleProp;
        public final kotlin.reflect.KMutableProperty0 textProp;
        public final kotlin.reflect.KMutableProperty0 labelProp;
        public final kotlin.reflect.KMutableProperty0 valueProp;
        public Function1<? super View, Unit> onClick;

        public PortfolioSummaryState() {
            ImageState imageState = new ImageState();
            // CENTER_INSIDE scales the image down to fit the 32dp slot, never up.
            imageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.imageState = imageState;

            this.titleState = new LabelState();
            this.textState = new TextState();

            SeparatorLineModel dividerState = new SeparatorLineModel();
            dividerState.color = ActionKeys.separatorColor;
            this.dividerState = dividerState;

            // Both halves of the label pair use caption12 in the caption color with start gravity.
            InfoPairState labelState = new InfoPairState();
            labelState.titleTypography.set(TextStyle.caption12);
            labelState.titleTextColor.set(ActionKeys.captionColor);
            labelState.valueTypography.set(TextStyle.caption12);
            labelState.setValueTextColor(ActionKeys.captionColor);
            labelState.valueGravity.set(GravityCompat.START);
            this.labelState = labelState;

            // The value pair's value text color is not set here; it only gets a color from the
            // trend lookup in render.
            InfoPairState valueState = new InfoPairState();
            valueState.titleTypography.set(TextStyle.body16);
            valueState.valueTypography.set(TextStyle.body16);
            valueState.valueGravity.set(GravityCompat.START);
            valueState.titleTextColor.set(ActionKeys.bodyColor);
            this.valueState = valueState;

            // Each property object keeps the holder passed here as its receiver, so reads and
            // writes through it reach that holder's field directly.
            this.imageProp = new ImageProperty(imageState);
            this.titleProp = new TitleTextProperty(this.titleState);
            this.textProp = new ValueTextProperty(this.textState);
            this.labelProp = new LabelProperty(valueState);
            this.valueProp = new ContentProperty(valueState);
        }

        /** Property reference to the image of an {@link ImageState}. */
        public static final class ImageProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            /**
             * Passes the receiver, the owning class, the property name and a JVM getter signature
             * with flag 0 to the Kotlin reference base.
             */
            public ImageProperty(Object obj) {
                super(obj, ImageState.class, "image",
                        "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                // Reads the field straight from the receiver on every call, so it always reflects
                // the current image.
                return ((ImageState) this.receiver).image;
            }

            @Override
            public void set(Object value) {
                ((ImageState) this.receiver).image = (DrawableWrapper) value;
            }
        }

        /** Property reference to the text of a {@link LabelState}. */
        public static final class TitleTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public TitleTextProperty(Object obj) {
                super(obj, LabelState.class, "text",
                        "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                // Returns the label's current text; it may be null if no text was set.
                return ((LabelState) this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((LabelState) this.receiver).text = (String) value;
            }
        }

        /** Property reference to the text of a {@link TextState}. */
        public static final class ValueTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ValueTextProperty(Object obj) {
                super(obj, TextState.class, "text",
                        "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                // Reads the text field of the wrapped TextState on each call.
                return ((TextState) this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextState) this.receiver).text = (String) value;
            }
        }

        /** Property reference to the label of an {@link InfoPairState}. */
        public static final class LabelProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public LabelProperty(Object obj) {
                super(obj, InfoPairState.class, "label",
                        "getLabel()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                // Reading goes through getTitleText while writing goes through the observable
                // titleText field.
                return ((InfoPairState) this.receiver).getTitleText();
            }

            @Override
            public void set(Object value) {
                ((InfoPairState) this.receiver).titleText.set((CharSequence) value);
            }
        }

        /** Property reference to the content of an {@link InfoPairState}. */
        public static final class ContentProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ContentProperty(Object obj) {
                super(obj, InfoPairState.class, "content",
                        "getContent()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                // Returns the pair's current value text through its getter.
                return ((InfoPairState) this.receiver).getValueText();
            }

            @Override
            public void set(Object value) {
                ((InfoPairState) this.receiver).valueText.set((CharSequence) value);
            }
        }
    }

    /** Constructor reference that creates the container layout of this component. */
    public static final class ViewFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
        /**
         * Single shared factory, passed to every component's superclass constructor.
         */
        public static final ViewFactory instance = new ViewFactory();

        public ViewFactory() {
            // Describes a one-argument reference to the ContainerLayout constructor that takes a
            // Context.
            super(1, ContainerLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            // The argument must be a Context; anything else fails the cast.
            Context context = (Context) obj;
            return ContainerViews.create(context, "p0", context);
        }
    }
}
