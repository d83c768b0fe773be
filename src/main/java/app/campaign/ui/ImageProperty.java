/*
 * Exposes the image field of an ArrowView.ArrowState as a bound, mutable Kotlin property for
 * PortalInformationItemState. The setter accepts null or a DrawableWrapper; any other value throws
 * ClassCastException.
 */
package app.campaign.ui;

import widget.ArrowView;
import app.drawable.DrawableWrapper;

public final class ImageProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ArrowView.ArrowState) this.receiver).image;
    }

    @Override
    public void set(Object value) {
        ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) value;
    }

    public ImageProperty(Object receiver) {
        super(receiver, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }
}
