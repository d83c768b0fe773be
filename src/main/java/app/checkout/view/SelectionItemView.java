/*
 * Builds a selectable row: an image in a bordered box on the left, a label with an optional sub
 * label stacked to its right, and an icon on the right edge, all placed by one ConstraintSet in
 * the constructor. render reads a SelectionItemState and pushes its holder objects into the child
 * views. It shows the sub label only when it has text, and lets the selected flag pick the row
 * background colours and whether the icon shows. The state owns one mutable holder per child plus
 * property references, so its setters write straight into the holders a later render hands over.
 * Two binder functions carry the state into the sub label and the icon when those are shown.
 */
package app.checkout.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import app.card.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import app.imageloader.ConstraintPoint;
import app.imageloader.ImageSize;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.drawable.DrawableProvider;
import ui.screens.LabelViewFactory;
import ui.screens.ViewFactory;
import app.sticky.Dimens;
import app.theme.Palette;
import app.sticky.StickyHeaderKt;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import widget.ArrowView;
import app.widget.CaptionView;
import widgets.CounterView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import app.widget.TextItemView;

public final class SelectionItemView extends StatefulContainerComponent {

    /**
     * Each child gets a fixed id at creation because the ConstraintSet below refers to every view
     * only through getId(); two children sharing an id would make their constraints collide.
     */
    public final CounterView label;
    public final CaptionView subLabel;
    public final ArrowView image;
    public final IconView icon;

    public SelectionItemView(Context context) {
        super(context, SelectionItemFactory.INSTANCE);
        label = LayoutViewFactory.createLayoutWithId(context, R.id.selectionItemMV_labelAV);
        // Only the fourth margin argument is given (Spacing.x4); the other margin arguments are
        // passed as null.
        Component.updateMarginsDefault(label, null, null, null, Spacing.x4, 7, null);

        subLabel = LabelViewFactory.createLabelWithId(context, R.id.selectionItemMV_subLabelAV);

        image = new ArrowView(context);
        image.setId(R.id.selectionItemMV_imageAV);
        // The image's own spacing is set before its bordered background is applied below.
        image.setSpacing(Spacing.x4, Spacing.x4);
        GradientDrawable drawable = new GradientDrawable();
        // Stroke width is one dp converted to pixels, so the border has the same physical
        // thickness on every screen density.
        drawable.setStroke(DpUtils.dpToPx(1), Palette.STROKE_COLOR);
        drawable.setCornerRadius(Dimens.BORDER_RADIUS);
        image.setBackgroundKeepPadding(drawable);

        icon = new IconView(context);
        icon.setId(R.id.selectionItemMV_iconAV);

        // The container's id must exist before the constraints below, which tie children to
        // SelectionItemView.this.getId().
        setId(R.id.selectionItemMV);
        setSpacing(Spacing.x12, Spacing.x12);

        // All four children are added with wrap_content size (-2, -2) before the constraints are
        // cloned and connected, since every connection names a child by its id.
        StatefulContainerComponent.addComponentDefault(this, label, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addComponentDefault(this, subLabel, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addComponentDefault(this, image, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addComponentDefault(this, icon, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);

        // Image on the left, label and sub label stacked to its right, icon on the right edge
        ConstraintSet constraint = new ConstraintSet();
        // Starts the set from the layout's current children so the connections below are added to
        // it.
        StickyHeaderKt.cloneConstraints(constraint, this);
        // The image is tied to the parent's left, top and bottom, so it sits on the left edge
        // spanning the row's vertical bounds.
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(image.getId(), ConstraintSet.LEFT),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.LEFT), null, 4);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(image.getId(), ConstraintSet.TOP),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.TOP), null, 4);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(image.getId(), ConstraintSet.BOTTOM),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.BOTTOM), null, 4);

        // Label and sub label both start Spacing.x12 to the right of the image, so their left
        // edges line up.
        StickyHeaderKt.connectViews(constraint, new ConstraintPoint(label.getId(), ConstraintSet.LEFT),
                new ConstraintPoint(image.getId(), ConstraintSet.RIGHT), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(label.getId(), ConstraintSet.TOP),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.TOP), null, 4);
        // Label bottom to sub label top, together with sub label top to label bottom, links the
        // two texts to each other vertically between the parent's top and bottom.
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(label.getId(), ConstraintSet.BOTTOM),
                new ConstraintPoint(subLabel.getId(), ConstraintSet.TOP), null, 4);

        StickyHeaderKt.connectViews(constraint, new ConstraintPoint(subLabel.getId(), ConstraintSet.LEFT),
                new ConstraintPoint(image.getId(), ConstraintSet.RIGHT), Spacing.x12);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(subLabel.getId(), ConstraintSet.TOP),
                new ConstraintPoint(label.getId(), ConstraintSet.BOTTOM), null, 4);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(subLabel.getId(), ConstraintSet.BOTTOM),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.BOTTOM), null, 4);

        // The icon is tied only to the parent's right, top and bottom.
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(icon.getId(), ConstraintSet.RIGHT),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.RIGHT), null, 4);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(icon.getId(), ConstraintSet.TOP),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.TOP), null, 4);
        StickyHeaderKt.connectViewsDefault(constraint, new ConstraintPoint(icon.getId(), ConstraintSet.BOTTOM),
                new ConstraintPoint(SelectionItemView.this.getId(), ConstraintSet.BOTTOM), null, 4);

        // Writes the finished set back to this layout; until this call none of the connections
        // above take effect.
        StickyHeaderKt.applyConstraints(constraint, this);
    }

    @Override
    public void render(Object state) {
        // The state must be a SelectionItemState, normally the one from createState; any other
        // type throws ClassCastException here.
        SelectionItemState selItem = (SelectionItemState) state;

        this.label.setState(selItem.labelHolder);
        this.image.setState(selItem.imageHolder);
        StatefulComponent statefulComponent = this.subLabel;
        // Text visibility rests only on null or length: null or "" hides the sub label, while a
        // single space has length 1 and still shows it.
        String str = selItem.subLabelHolder.text;
        // Sub label is only shown when it has text
        statefulComponent.patchIfVisible(str != null && str.length() > 0, new SubLabelBinder(selItem));
        // A new drawable is built on each render, so fill and stroke from a previous state are
        // never reused; e.g. switching selected from true to false replaces both colours at once.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(Dimens.BACKGROUND_RADIUS);
        // selected picks a matching fill and stroke pair; the same flag decides the icon's
        // visibility below.
        if (selItem.selected) {
            drawable.setColor(Palette.SELECTED_COLOR);
            drawable.setStroke(DpUtils.dpToPx(1), Palette.SELECTED_STROKE_COLOR);
        } else {
            drawable.setColor(Palette.UNSELECTED_COLOR);
            drawable.setStroke(DpUtils.dpToPx(1), Palette.UNSELECTED_STROKE_COLOR);
        }
        this.setBackgroundKeepPadding(drawable);

        // The icon is shown only for a selected row, and ImageBinder then hands it the state's
        // frame.
        this.icon.patchIfVisible(selItem.selected, new ImageBinder(selItem));
        // The click handler is replaced on every render with the one held by the current state.
        this.setOnClickListener2(selItem.onClick);
    }

    @Override
    public Object createState() {
        // Returns a state whose holders carry the default image size, scale type and tinted icon
        // set in its constructor.
        return new SelectionItemState();
    }

    /**
     * A one-argument function from Context to a view, passed to the superclass constructor as the
     * factory.
     */
    public static final class SelectionItemFactory extends FunctionReferenceImpl implements Function1 {
        public static final SelectionItemView.SelectionItemFactory INSTANCE;

        static {
            INSTANCE = new SelectionItemView.SelectionItemFactory();
        }

        @Override
        public Object invoke(Object p1) {
            // The single argument is cast to Context; any other type throws ClassCastException.
            Context context = (Context) p1;
            return ViewFactory.createView(context, "p0", context);
        }

        public SelectionItemFactory() {
            // Arity 1 matches invoke taking a single argument.
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Row data for render. The holders are created once and kept, so changes through the setters
     * reach the views on the next render.
     */
    public static final class SelectionItemState {
        // Metadata of the delegated properties, indexed by the setters below
        public static final KProperty[] propertyRefs = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectionItemState.class), "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectionItemState.class), "label", "getLabel()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectionItemState.class), "labelColor", "getLabelColor()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectionItemState.class), "subLabel", "getSubLabel()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelectionItemState.class), "subLabelColor", "getSubLabelColor()I"))
        };

        /**
         * Drives both the background colours in render and whether the icon is shown.
         */
        public boolean selected;
        public final KMutableProperty0 imageDelegate;
        public final ArrowView.ArrowState imageHolder;
        public final TextItemView.TextState labelHolder;
        public final KMutableProperty0 labelDelegate;
        public final KMutableProperty0 labelColorDelegate;
        public final TextItemView.TextState subLabelHolder;
        public final KMutableProperty0 subLabelDelegate;
        public final KMutableProperty0 subLabelColorDelegate;

        public Function1<? super View, Unit> onClick;
        /**
         * Icon state built once per row state and passed to the icon by ImageBinder.
         */
        public final IconViewConfig.IconState frame;

        public SelectionItemState() {
            IconViewConfig.IconState frame = new IconViewConfig.IconState();
            DrawableProvider provider = DrawableProvider.INSTANCE;
            Drawable drawable = DrawableProvider.createDrawable();
            DrawableWrapper drawableWrapper = new DrawableWrapper(drawable);
            // The drawable from DrawableProvider is wrapped so it can carry the IMAGE_TINT colour.
            drawableWrapper.tint = Palette.IMAGE_TINT;
            frame.icon = drawableWrapper;
            this.frame = frame;

            labelHolder = new TextItemView.TextState();
            subLabelHolder = new TextItemView.TextState();
            final ArrowView.ArrowState imageState = new ArrowView.ArrowState();
            // The image box is 32 dp by 32 dp, converted to pixels.
            imageState.setImageSize(new ImageSize(DpUtils.dpToPx(32), DpUtils.dpToPx(32), 0, 0.0F, 12));
            // FIT_CENTER scales the picture to fit inside that box while keeping its aspect ratio.
            imageState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageHolder = imageState;
            // Each delegate is bound to a holder instance as its receiver, so get and set read and
            // write that holder's field directly rather than a copy.
            this.imageDelegate = new MutablePropertyReference0Impl(imageState, ArrowView.ArrowState.class,
                    "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
                @Override
                public Object get() {
                    return ((ArrowView.ArrowState) this.receiver).image;
                }

                @Override
                public void set(Object value) {
                    ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) value;
                }
            };
            // labelDelegate and labelColorDelegate both target labelHolder, the object render
            // gives the label view.
            this.labelDelegate = new MutablePropertyReference0Impl(labelHolder, TextItemView.TextState.class,
                    "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).text = (String) value;
                }
            };
            this.labelColorDelegate = new MutablePropertyReference0Impl(labelHolder, TextItemView.TextState.class,
                    "textColor", "getTextColor()I", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).textColor;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).textColor = ((Number) value).intValue();
                }
            };
            // subLabelDelegate and subLabelColorDelegate both target subLabelHolder, which
            // SubLabelBinder hands to the sub label.
            this.subLabelDelegate = new MutablePropertyReference0Impl(subLabelHolder, TextItemView.TextState.class,
                    "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).text = (String) value;
                }
            };
            this.subLabelColorDelegate = new MutablePropertyReference0Impl(subLabelHolder, TextItemView.TextState.class,
                    "textColor", "getTextColor()I", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).textColor;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).textColor = ((Number) value).intValue();
                }
            };
        }

        public final void setSubLabel(String subLabel) {
            // Index 3 is the "subLabel" entry of propertyRefs; the index must follow that array's
            // order.
            AppUtils.setDelegateValue(subLabelDelegate, propertyRefs[3], subLabel);
        }

        /** The sub label under the name the DANA row sets it by, paired with setSubLabelColor. */
        public final void setLabel(String label) {
            setSubLabel(label);
        }

        public final void setSubLabelColor(int subLabelColor) {
            // Index 4 is the "subLabelColor" entry of propertyRefs.
            AppUtils.setDelegateValue(subLabelColorDelegate, propertyRefs[4], subLabelColor);
        }
    }

    /**
     * Run by the icon's patchIfVisible; it holds the state so the icon receives that state's
     * frame.
     */
    public static final class ImageBinder extends Lambda implements Function1 {
        public final SelectionItemView.SelectionItemState state;

        public ImageBinder(SelectionItemView.SelectionItemState selectionItemState) {
            super(1);
            state = selectionItemState;
        }

        @Override
        public Object invoke(Object p1) {
            StatefulComponent it = (StatefulComponent) p1;
            // A null view argument is rejected here before setState is reached.
            Intrinsics.checkNotNullParameter(it, "it");
            it.setState(state.frame);
            return Unit.INSTANCE;
        }
    }

    /**
     * Run by the sub label's patchIfVisible when that view has text to show.
     */
    public static final class SubLabelBinder extends Lambda implements Function1 {
        public final SelectionItemView.SelectionItemState state;

        public SubLabelBinder(SelectionItemView.SelectionItemState state) {
            super(1);
            this.state = state;
        }

        @Override
        public Object invoke(Object p1) {
            StatefulComponent it = (StatefulComponent) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            // Passes the same holder the sub label setters write to, so text set through
            // setSubLabel reaches the view on this render.
            it.setState(state.subLabelHolder);
            return Unit.INSTANCE;
        }
    }
}
