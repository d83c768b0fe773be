/*
 * Places an image across the full width, a title below it and iconView to the title's right,
 * positioned with ConstraintSet connections built in the constructor. ImageWithBottomTitleState
 * owns one sub-state per child, plus property references through which its setters and getters
 * reach into those sub-states. applyState hands each sub-state straight to its view, without the
 * update wrapper that the form components use.
 */
package kyc.overlay;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.RecyclerHolder;
import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;
import app.imageloader.ImageSize;
import app.sticky.Dimens;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;

import widget.ArrowView;
import app.widget.CaptionView;
import widgets.IconView2;
import widgets.IconViewConfig;
import app.widget.TextItemView;

import com.quadenex.android.R;

import app.drawable.DrawableWrapper;

import ui.screens.ViewFactory;

public final class ImageWithBottomTitleView extends StatefulContainerComponent {
    public final ArrowView imageView;
    public final CaptionView iconView;
    public final IconView2 titleView;

    public ImageWithBottomTitleView(Context context) {
        super(context, ImageWithBottomTitleViewCtor.instance);
        this.imageView = new ArrowView(context);
        this.titleView = new IconView2(context);
        this.iconView = new CaptionView(context);
        setId2(R.id.imageWithBottomTitleMV);
        // Width 0 in ConstraintLayout params means match constraints, so the image's width comes
        // from its left and right connections below. Mask 2 defaults only the integer argument.
        addComponent(this, this.imageView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        // Mask 6 defaults both the integer and the params, so titleView is added with default
        // params.
        addComponent(this, this.titleView, 0, null, 6, null);
        // iconView also takes width 0, so it fills the space the title leaves between itself and
        // the right edge.
        addComponent(this, this.iconView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // Runs after all three children are added. The connections below edit this copy, which
        // applyConstraints applies at the end.
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // Side codes follow ConstraintSet: 1 left, 2 right, 3 top, 4 bottom. The image's top, left
        // and right attach to this component's matching sides, and the $default calls leave the
        // margin at its default.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.imageView.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.imageView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.imageView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        // The title's top hangs from the image's bottom with an x8 gap, which puts it below the
        // image.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.titleView.getId2(), 3), new ConstraintPoint(this.imageView.getId2(), 4), Spacing.x8);
        // Only the title's left side is attached horizontally, so it sits at the left edge.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.titleView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        // Attaching the icon's top and bottom to the title's top and bottom centres it vertically
        // on the title.
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.iconView.getId2(), 3), new ConstraintPoint(this.titleView.getId2(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.iconView.getId2(), 4), new ConstraintPoint(this.titleView.getId2(), 4), null, 4);
        // The icon starts x8 after the title's right and ends at this component's right; with
        // width 0 it stretches across that gap.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.iconView.getId2(), 1), new ConstraintPoint(this.titleView.getId2(), 2), Spacing.x8);
        StickyHeaderKt.connectViews$default(constraintSet, new ConstraintPoint(this.iconView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    /**
     * Metadata names RecyclerHolder's Context constructor, and invoke builds through
     * ViewFactory.create, unlike the two form components.
     */
    public static final class ImageWithBottomTitleViewCtor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final ImageWithBottomTitleViewCtor instance = new ImageWithBottomTitleViewCtor();

        public ImageWithBottomTitleViewCtor() {
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ViewFactory.create(context, "p0", context);
        }
    }

    @Override // app.ui.StatefulContainerComponent
    public Object createState() {
        return new ImageWithBottomTitleState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void applyState(Object obj) {
        // Pairings by field: imageView takes imageState, titleView takes iconState and iconView
        // takes textState.
        ImageWithBottomTitleState imageWithBottomTitleState = (ImageWithBottomTitleState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageWithBottomTitleState, "state");
        this.imageView.setState(imageWithBottomTitleState.imageState);
        this.titleView.setState(imageWithBottomTitleState.iconState);
        this.iconView.setState(imageWithBottomTitleState.textState);
    }

    public static final class ImageWithBottomTitleState {
        /**
         * Metadata for image, imageSize, text and icon in that order. The setters and getters
         * below pass entries 0 to 2 alongside the matching reference, so this order must stay
         * aligned with them.
         */
        public static final kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageWithBottomTitleState.class), "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;")), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageWithBottomTitleState.class), "imageSize", "getImageSize()Lcom/rensavan/android/lib/ui/util/ImageSize;")), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageWithBottomTitleState.class), "text", "getText()Ljava/lang/String;")), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageWithBottomTitleState.class), "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;"))};
        public final kotlin.reflect.KMutableProperty0 imageRef;
        public final kotlin.reflect.KMutableProperty0 imageProperty;
        public final kotlin.reflect.KMutableProperty0 imageSizeProperty;
        public final kotlin.reflect.KMutableProperty0 textProperty;
        public final ArrowView.ArrowState imageState = new ArrowView.ArrowState();
        public final IconViewConfig.State iconState = new IconViewConfig.State();
        public final TextItemView.TextState textState = new TextItemView.TextState();

        public ImageWithBottomTitleState() {
            ArrowView.ArrowState arrowState = this.imageState;
            // Dimens.cornerRadius is truncated to int and used for all four corners; a radius of
            // 12.7 would become 12.
            int i = (int) Dimens.cornerRadius;
            arrowState.setCorners(new Corners(i, i, i, i));
            // References are built after imageState is configured, and they capture the same
            // sub-state objects that applyState hands to the views.
            this.imageProperty = new ImageProperty(this.imageState);
            this.imageSizeProperty = new ImageSizeProperty(this.imageState);
            this.textProperty = new ImageTitleTextProperty(this.textState);
            this.imageRef = new IconProperty(this.iconState);
        }

        public final void setImage(DrawableWrapper imageHolder) {
            // Entry 0 is the "image" descriptor, paired with imageProperty, which writes
            // imageState.image.
            AppUtils.setDelegateValue(this.imageProperty, properties[0], imageHolder);
        }

        public final void setImageSize(ImageSize imageSize) {
            // Entry 1 is "imageSize", written through ArrowView.State's setImageSize.
            AppUtils.setDelegateValue(this.imageSizeProperty, properties[1], imageSize);
        }

        public final void setText(String str) {
            // Entry 2 is "text", landing in textState.text.
            AppUtils.setDelegateValue(this.textProperty, properties[2], str);
        }

        /**
         * Reads and writes the image field on the ArrowState receiver; set casts the value to
         * DrawableWrapper.
         */
        public static final class ImageProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ImageProperty(Object obj) {
                super(obj, ArrowView.State.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            public Object get() {
                return ((ArrowView.ArrowState) this.receiver).image;
            }

            public void set(Object obj) {
                ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) obj;
            }
        }

        /**
         * Goes through getImageSize and setImageSize on ArrowView.State instead of a field, so any
         * logic in those accessors runs.
         */
        public static final class ImageSizeProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ImageSizeProperty(Object obj) {
                super(obj, ArrowView.State.class, "imageSize", "getImageSize()Lcom/rensavan/android/lib/ui/util/ImageSize;", 0);
            }

            public Object get() {
                return ((ArrowView.State) this.receiver).getImageSize();
            }

            public void set(Object obj) {
                ((ArrowView.State) this.receiver).setImageSize((ImageSize) obj);
            }
        }

        /**
         * Reads and writes textState.text directly; set casts to String.
         */
        public static final class ImageTitleTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ImageTitleTextProperty(Object obj) {
                super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            public void set(Object obj) {
                ((TextItemView.TextState) this.receiver).text = (String) obj;
            }
        }

        /**
         * Reads and writes the icon field of iconState, casting to DrawableWrapper on set.
         */
        public static final class IconProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public IconProperty(Object obj) {
                super(obj, IconViewConfig.State.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            public Object get() {
                return ((IconViewConfig.State) this.receiver).icon;
            }

            public void set(Object obj) {
                ((IconViewConfig.State) this.receiver).icon = (DrawableWrapper) obj;
            }
        }

        public final DrawableWrapper getImage() {
            // Reads through imageProperty with entry 0, so it returns imageState.image.
            return (DrawableWrapper) AppUtils.getDelegateValue(this.imageProperty, properties[0]);
        }

        public final String getText() {
            // Reads textState.text through entry 2.
            return (String) AppUtils.getDelegateValue(this.textProperty, properties[2]);
        }
    }
}
