/*
 * Wraps one ArrowView in a container and drives it from an ImageBlockState that carries a width
 * mode, an image model and a click handler. The state exposes the image, size, scale type and
 * corners of its ArrowState through Kotlin mutable property references, each bound to the same
 * imageModel object, so writing through a reference changes what render later passes to the view.
 * render applies the width mode to the holder's view, pushes the model into the image view, and
 * then sizes the block from the model's image size. If no size has been set, it reports a message
 * instead. Finally it attaches the click handler.
 */
package app.ui.block;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.cache.ui.ViewStateHelper;
import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import app.image.ImageViewRenderer;
import app.imageloader.Corners;
import app.imageloader.ImageSize;
import app.ui.StatefulContainerComponent;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import widget.ArrowView;

public final class ImageBlock extends StatefulContainerComponent {

    public final ArrowView imageView;

    public ImageBlock(Context context) {
        super(context, ImageBlockFactory.INSTANCE);
        this.imageView = new ArrowView(context);
        // Mask 6 (2|4) leaves the index and layout params at their defaults, so the 0 and null are
        // unused.
        StatefulContainerComponent.addComponent$default(this, this.imageView, 0, null, 6, null);
    }

    public static final class ImageBlockState {
        /**
         * Passed to setOnClickListener2 on every render, whether or not it is null.
         */
        public Function1<? super View, Unit> onClick;
        /**
         * The single model that render hands to the image view and that every property reference
         * below reads and writes.
         */
        public final ArrowView.ArrowState imageModel = new ArrowView.ArrowState();
        /**
         * Defaults to 1; in render, 1 makes the width -1 (MATCH_PARENT) instead of the image's own
         * width.
         */
        public int widthMode = 1;

        /**
         * Reads and writes the receiver's image field directly, with no getter or setter in
         * between.
         */
        public static final class ImageProperty extends MutablePropertyReference0Impl {
            public ImageProperty(Object obj) {
                super(obj, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                return ((ArrowView.ArrowState) this.receiver).image;
            }

            @Override
            public void set(Object obj) {
                ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) obj;
            }
        }

        /**
         * Java runs field initializers in textual order, so imageModel is already built here;
         * declaring this before imageModel would bind the reference to null.
         */
        public final KMutableProperty0 imageProperty = new ImageProperty(imageModel);


        public static final class ImageSizeProperty extends MutablePropertyReference0Impl {
            public ImageSizeProperty(Object obj) {
                super(obj, ArrowView.ArrowState.class, "imageSize", "getImageSize()Lcom/rensavan/android/lib/ui/util/ImageSize;", 0);
            }

            @Override
            public Object get() {
                // Unlike the image reference, this one goes through the getter and setter of
                // ArrowState.
                return ((ArrowView.ArrowState) this.receiver).getImageSize();
            }

            @Override
            public void set(Object obj) {
                ((ArrowView.ArrowState) this.receiver).setImageSize((ImageSize) obj);
            }
        }

        public final KMutableProperty0 imageSizeProperty = new ImageSizeProperty(imageModel);

        /**
         * Same effect as calling imageModel.setImageSize directly; render only sizes the block
         * once this has been set.
         */
        public final void setImageSize(ImageSize imageSize) {
            imageSizeProperty.set(imageSize);
        }


        public static final class ScaleTypeProperty extends MutablePropertyReference0Impl {
            public ScaleTypeProperty(Object obj) {
                super(obj, ArrowView.ArrowState.class, "scaleType", "getScaleType()Landroid/widget/ImageView$ScaleType;", 0);
            }

            @Override
            public Object get() {
                return ((ArrowView.ArrowState) this.receiver).getScaleType();
            }

            @Override
            public void set(Object obj) {
                ((ArrowView.ArrowState) this.receiver).setScaleType((ImageView.ScaleType) obj);
            }
        }

        public final KMutableProperty0 scaleTypeProperty = new ScaleTypeProperty(imageModel);


        public static final class ImageCornersProperty extends MutablePropertyReference0Impl {
            public ImageCornersProperty(Object obj) {
                super(obj, ArrowView.ArrowState.class, "imageCorners", "getImageCorners()Lcom/rensavan/android/lib/ui/util/Corners;", 0);
            }

            @Override
            public Object get() {
                return ((ArrowView.ArrowState) this.receiver).getImageCorners();
            }

            @Override
            public void set(Object obj) {
                ((ArrowView.ArrowState) this.receiver).setImageCorners((Corners) obj);
            }
        }

        public final KMutableProperty0 imageCornersProperty = new ImageCornersProperty(imageModel);
    }

    @Override
    public Object createState() {
        return new ImageBlockState();
    }

    @Override
    public void render(Object obj) {
        ImageBlockState imageBlockState = (ImageBlockState) obj;
        Intrinsics.checkNotNullParameter(imageBlockState, "state");
        int widthMode = imageBlockState.widthMode;
        // Assumes the component built by the factory is a PlainRecyclerHolder; any other type
        // throws ClassCastException on this cast.
        ViewStateHelper.setWidthMode(((PlainRecyclerHolder) this.component).getView(), widthMode);
        this.imageView.setState(imageBlockState.imageModel);
        // The same object as imageModel, viewed through the ImageViewRenderer.State type to query
        // its size.
        ImageViewRenderer.State imageState = imageBlockState.imageModel;
        // Without a size, the block keeps whatever size it had, a message naming this class is
        // reported, and rendering continues with the click handler.
        if (imageState.hasImageSize()) {
            ImageSize imageSize = imageState.getImageSize();
            // Example: a 100x60 size with no aspect ratio and widthMode 0 gives setSize(100, 60);
            // with an aspect ratio and widthMode 1 it gives setSize(-1, -2).
            int height = imageSize.hasAspectRatio() ? -2 : imageSize.height;
            // width mode 1 fills the parent's width
            setSize(imageBlockState.widthMode == 1 ? -1 : imageSize.width, height);
        } else {
            CrashHandlingKt.reportMessage("ImageAV: lateinit propery imageSize not initialized", Reflection.getOrCreateKotlinClass(ImageBlock.class).getSimpleName());
        }
        // Runs in both branches, so the handler is updated even when sizing was skipped.
        setOnClickListener2(imageBlockState.onClick);
    }

    public static final class ImageBlockFactory extends FunctionReferenceImpl implements Function1 {
        public static final ImageBlockFactory INSTANCE = new ImageBlockFactory();

        public ImageBlockFactory() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContainerFactory.create(context, "p0", context);
        }
    }
}
