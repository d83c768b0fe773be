/*
 * Exposes the image field of one ArrowState as a read-write Kotlin property object; ProductState
 * binds one to its imageLogoState.
 */
package app.product.ui;

import widget.ArrowView.ArrowState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;

public final class ImageLogoProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((ArrowState) this.receiver).image;
    }

    public ImageLogoProperty(Object obj) {
        super(obj, ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    /**
     * The value is cast to DrawableWrapper, so any other type throws ClassCastException, while
     * null is stored as it is.
     */
    @Override
    public void set(Object obj) {
        ((ArrowState) this.receiver).image = (DrawableWrapper) obj;
    }
}
