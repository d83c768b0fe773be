package app.campaign.ui;

import app.coroutines.MutablePropertyReference1;
import app.drawable.DrawableWrapper;
import widget.ArrowView;

/**
 * Property over the image of an ArrowState, bound to one receiver.
 */
public final class ProductImageProperty extends MutablePropertyReference1 {
    public ProductImageProperty(Object receiver) {
        super(receiver, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((ArrowView.ArrowState) this.receiver).image;
    }

    @Override
    public void set(Object value) {
        ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) value;
    }
}
