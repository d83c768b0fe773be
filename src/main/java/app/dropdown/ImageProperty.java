/*
 * Property reference bound to a DropAreaView.DropAreaState. get returns the state's getImage(),
 * and set casts the value to DrawableWrapper and stores it in the state's imageHolder.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;

public final class ImageProperty extends MutablePropertyReference0Impl {

    public ImageProperty(Object dropAreaState) {
        super(dropAreaState, DropAreaView.DropAreaState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((DropAreaView.DropAreaState) this.receiver).getImage();
    }

    /**
     * A value that is not a DrawableWrapper fails the cast.
     */
    @Override
    public void set(Object obj) {
        ((DropAreaView.DropAreaState) this.receiver).imageHolder.set((DrawableWrapper) obj);
    }
}
