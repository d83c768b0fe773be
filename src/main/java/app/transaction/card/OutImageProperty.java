/*
 * Bound property reference over outImageState's image, the ArrowView.ArrowState that State sizes
 * to 32 dp with centre-inside and circle crop. set replaces the DrawableWrapper and rejects other
 * types with ClassCastException.
 */
package app.transaction.card;

import widget.ArrowView;

import app.drawable.DrawableWrapper;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class OutImageProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ArrowView.ArrowState) this.receiver).image;
    }

    @Override
    public void set(Object value) {
        ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) value;
    }

    public OutImageProperty(Object receiver) {
        super(receiver, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }
}
