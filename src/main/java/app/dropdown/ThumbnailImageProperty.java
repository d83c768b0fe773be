/*
 * Property reference whose get and set read and write the iconHolder of its receiver. The receiver
 * is cast to DropAreaView.DropAreaState, and set takes a DrawableWrapper.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;

public final class ThumbnailImageProperty extends MutablePropertyReference0Impl {

    protected ThumbnailImageProperty() {
        super(null, null, null, null, 0);
    }

    @Override
    public Object get() {
        return ((DropAreaView.DropAreaState) this.receiver).iconHolder.get();
    }

    @Override
    public void set(Object obj) {
        ((DropAreaView.DropAreaState) this.receiver).iconHolder.set((DrawableWrapper) obj);
    }
}
