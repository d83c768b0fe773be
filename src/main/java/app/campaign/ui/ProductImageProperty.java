/*
 * Gets and sets the image field of one ArrowState as a mutable property, so the image can be
 * swapped without handling the state object directly.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;
import widget.ArrowView;

public final class ProductImageProperty extends MutablePropertyReference0Impl {
    public ProductImageProperty(Object receiver) {
        super(receiver, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((ArrowView.ArrowState) this.receiver).image;
    }

    /**
     * Only a DrawableWrapper or null can be stored.
     */
    @Override
    public void set(Object value) {
        ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) value;
    }
}
