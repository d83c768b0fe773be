/*
 * Builds a tooltip as a constraint container: a small image slot on top and, directly beneath it,
 * a rounded body holding a caption and a close icon. The constructor creates and ids the views,
 * adds the image slot and the body to the root, constrains them with one ConstraintSet, then fills
 * the body. createState gives a SearchTooltipState with the image, text colour and tinted cross
 * icon preset. bindState renders each part from that state and installs closeListener on the close
 * icon.
 */
package app.product.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.RecyclerHolder;
import app.card.VerticalHolder;

import app.drawable.DrawableProvider;

import app.factory.HolderFactory;

import app.drawable.DrawableWrapper;

import app.imageloader.ConstraintPoint;

import app.cache.ui.ViewStateHelper;

import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;

import app.theme.RadiusTokens;

import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.widgets.BaseIconView;
import app.widget.TextItemView;
import app.widget.CaptionView;
import widgets.IconView2;
import widgets.ImageSlot;

import com.quadenex.android.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

import app.util.DpUtils;

public final class SearchTooltipView extends StatefulContainerComponent {
    public final ImageSlot imageTailView;
    public final IconView2 closeView;
    public final CaptionView textView;

    /**
     * One-argument RecyclerHolder constructor reference passed to the superclass; a non-Context
     * argument fails the cast in invoke.
     */
    public static final class SearchTooltipConstructor extends FunctionReferenceImpl implements Function1 {
        public static final SearchTooltipConstructor INSTANCE = new SearchTooltipConstructor();

        public SearchTooltipConstructor() {
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            return HolderFactory.create(context, "p0", context);
        }
    }

    public static final class SearchTooltipState {
        public static final KProperty[] PROPERTIES;
        static {
            // A single descriptor, for text; textProperty below targets TextItemView.TextState
            // rather than this class.
            PROPERTIES = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchTooltipState.class), "text", "getText()Ljava/lang/String;"))
            };
        }
        /**
         * Starts null and is passed unchanged to the close icon on every bind.
         */
        public Function1<? super View, Unit> closeListener;
        public final ImageSlot.ImageState imageTailState;
        public final KMutableProperty0 textProperty;
        public final TextItemView.TextState textStyle;
        public final BaseIconView.IconState closeStyle;

        /**
         * Bound reference that reads and writes the text field of the TextState it receives
         * directly, with no delegate in between.
         */
        public static final class TooltipTextProperty extends MutablePropertyReference0Impl {
            public TooltipTextProperty(Object textState) {
                super(textState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((TextItemView.TextState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((TextItemView.TextState) receiver).text = (String) value;
            }
        }

        public SearchTooltipState() {
            super();

            imageTailState = new ImageSlot.ImageState();
            // The image resource is given to DrawableWrapper by id, while the close icon below
            // wraps an already loaded Drawable.
            imageTailState.image = new DrawableWrapper(R.drawable.ic_blue_triangle);
            textStyle = new TextItemView.TextState();
            // One colour serves both the caption text and the cross tint, so changing
            // onTooltipColor recolours both.
            int color = ActionKeys.onTooltipColor;
            textStyle.textColor = color;
            closeStyle = new BaseIconView.IconState();
            DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
            Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_ui_cross);
            DrawableWrapper wrapper = new DrawableWrapper(drawable);
            wrapper.tint = color;
            closeStyle.content = wrapper;
            Spacing spacing = Spacing.x8;
            closeStyle.setPadding(spacing);
            // Created after textStyle is assigned, since it binds to that instance.
            textProperty = new TooltipTextProperty(this.textStyle);
        }
    }

    public SearchTooltipView(Context context) {
        super(context, SearchTooltipConstructor.INSTANCE);

        ImageSlot imageSlot = new ImageSlot(context);
        imageSlot.setId2(R.id.searchTooltipMV_imageTailAV);
        imageTailView = imageSlot;

        VerticalHolder verticalHolder = new VerticalHolder(context);
        verticalHolder.setId2(R.id.searchTooltipMV_containerBody);
        verticalHolder.setSpacing(Spacing.x12, Spacing.x12);
        // Orientation 0, together with the caption's width 0 and weight 1 below, lets the caption
        // fill whatever the close icon leaves when the holder lays out in a row.
        verticalHolder.recycler.setOrientation(0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(RadiusTokens.radius8);
        background.setColor(ActionKeys.tooltipColor);
        verticalHolder.setBackgroundKeepPadding(background);
        CaptionView captionView = new CaptionView(context);
        captionView.setId2(R.id.searchTooltipMV_textAV);
        // Only the third margin argument is supplied, as Spacing.x16; the mask 11 leaves the
        // others at their defaults.
        Component.setMargins$default(captionView, null, null, Spacing.x16, null, 11, null);
        textView = captionView;

        IconView2 iconView2 = new IconView2(context);
        iconView2.setId2(R.id.searchTooltipMV_closeAV);
        closeView = iconView2;

        this.setId2(R.id.searchTooltipMV);

        // These two values become the image slot's width and height: 12 dp wide and 8 dp tall.
        int startMargin = DpUtils.dpToPx(12);
        int topMargin = DpUtils.dpToPx(8);
        ConstraintLayout.LayoutParams imageLayoutParams = new ConstraintLayout.LayoutParams(startMargin, topMargin);
        StatefulContainerComponent.addChild$default(this, imageSlot, 0, imageLayoutParams, 2, null);
        // The body wraps its content in both directions.
        ConstraintLayout.LayoutParams containerLayoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        StatefulContainerComponent.addChild$default(this, verticalHolder, 0, containerLayoutParams, 2, null);

        ConstraintSet set = new ConstraintSet();
        // Cloned after both root children are added; the caption and close icon go into the body
        // later and need no root constraints.
        StickyHeaderKt.cloneConstraints(set, this);

        // Configure imageSlot constraints
        ConstraintPoint imageLeft = new ConstraintPoint(imageSlot.getId2(), 1);
        ConstraintPoint rootLeft = new ConstraintPoint(this.getId2(), 1);
        // The image slot sits Spacing.x32 from root side 1 and Spacing.x4 from root side 3.
        StickyHeaderKt.connectViews(set, imageLeft, rootLeft, Spacing.x32);

        ConstraintPoint imageTop = new ConstraintPoint(imageSlot.getId2(), 3);
        ConstraintPoint rootTop = new ConstraintPoint(this.getId2(), 3);
        StickyHeaderKt.connectViews(set, imageTop, rootTop, Spacing.x4);

        // Align verticalHolder
        ConstraintPoint holderStart = new ConstraintPoint(verticalHolder.getId2(), 1);
        ConstraintPoint holderRootStart = new ConstraintPoint(this.getId2(), 1);
        // Body side 1 aligns with root side 1, and its side 3 meets the image slot's side 4 with
        // default margins, so the body starts directly under the image.
        StickyHeaderKt.connectViews$default(set, holderStart, holderRootStart, null, 4);

        ConstraintPoint holderTop = new ConstraintPoint(verticalHolder.getId2(), 3);
        ConstraintPoint imageBottom = new ConstraintPoint(imageSlot.getId2(), 4);
        StickyHeaderKt.connectViews$default(set, holderTop, imageBottom, null, 4);

        // Applied before the body's children are added; this set covers only the image slot and
        // the body.
        StickyHeaderKt.applyConstraints(set, this);

        // Add views to verticalHolder
        ContainerComponent.addChild$default(
                verticalHolder,
                captionView,
                0,
                new LinearLayout.LayoutParams(
                        0,
                        -2,
                        1.0f
                ),
                2,
                null
        );
        // The close icon is added second with default params, so it follows the caption inside the
        // body.
        ContainerComponent.addChild$default(
                verticalHolder,
                iconView2,
                0,
                null,
                6,
                null
        );
    }

    @Override
    public Object createState() {
        // Returns a fresh state with the presets from SearchTooltipState's constructor on each
        // call.
        return new SearchTooltipState();
    }

    @Override
    public void bindState(Object searchTooltipState) {
        SearchTooltipState state = (SearchTooltipState) searchTooltipState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // All three parts are rendered on every bind with no visibility changes. closeListener is
        // passed even when it is null.
        imageTailView.render(state.imageTailState);
        textView.render(state.textStyle);
        closeView.render(state.closeStyle);
        closeView.setOnClickListener2(state.closeListener);
    }
}
