/*
 * Reads and replaces the image DrawableWrapper of the ArrowView.ArrowState given at construction;
 * both accessors cast that receiver on every call, so a receiver of another type fails at first
 * use.
 */
package app.checkout.view;

import widget.ArrowView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;

public final class ImageProperty extends MutablePropertyReference0Impl {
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
