/*
 * Exposes the image field of an ImageSlot.ImageState as a mutable Kotlin property reference. get
 * reads the field and set writes it, casting to DrawableWrapper. DropAreaState.getImage reads the
 * image through it.
 */
package app.dropdown;

import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widgets.ImageSlot;

public final class ImageReference extends MutablePropertyReference0Impl {
    public ImageReference(Object receiver) {
        super(receiver, ImageSlot.ImageState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((ImageSlot.ImageState) this.receiver).image;
    }

    @Override
    public void set(Object obj) {
        ((ImageSlot.ImageState) this.receiver).image = (DrawableWrapper) obj;
    }
}
