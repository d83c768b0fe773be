/*
 * An ImageViewRenderer variant for images of fixed size. Its state rejects setImageSize, with a
 * message pointing callers to setParams, and applyImageSize does nothing. The constructor gives
 * the image view a fixed resource id.
 */
package app.image;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.imageloader.ImageSize;

public class StaticImageWidget extends ImageViewRenderer {

    public static class StaticImageState extends State {
        @Override
        public ImageSize getImageSize() {
            return super.getImageSize();
        }

        @Override
        public void setImageSize(ImageSize imageSize) {
            Intrinsics.checkNotNullParameter(imageSize, "value");
            // Every call throws IllegalStateException once the null check has passed.
            throw new IllegalStateException("Does not support dynamic image, use setParams to set fixed image size.".toString());
        }
    }

    public StaticImageWidget(final Context context) {
        super(context);
        this.imageView.setId(com.quadenex.android.R.id.staticImageBaseAV);
    }

    @Override
    public State createState() {
        // Delegates to newState, so both methods hand out a StaticImageState.
        return newState();
    }

    @Override
    public State newState() {
        return new StaticImageState();
    }

    @Override
    public void applyImageSize(State state) {
    }

}
