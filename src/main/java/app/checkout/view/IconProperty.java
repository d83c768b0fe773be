/*
 * Exposes the icon field of an IconViewConfig.IconState receiver as a mutable property reference;
 * get returns the stored DrawableWrapper and set replaces it, casting the argument to
 * DrawableWrapper first.
 */
package app.checkout.view;

import widgets.IconViewConfig;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;

public final class IconProperty extends MutablePropertyReference0Impl {
    public IconProperty(Object obj) {
        super(obj, IconViewConfig.IconState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((IconViewConfig.IconState) this.receiver).icon;
    }

    @Override
    public void set(Object obj) {
        ((IconViewConfig.IconState) this.receiver).icon = (DrawableWrapper) obj;
    }
}
