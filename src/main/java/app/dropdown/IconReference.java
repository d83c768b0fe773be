/*
 * Exposes the icon field of an IconViewConfig.IconState as a mutable Kotlin property reference.
 * get reads the field and set writes it, casting to DrawableWrapper. DropAreaState keeps one of
 * these as iconHolder.
 */
package app.dropdown;

import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widgets.IconViewConfig;

public final class IconReference extends MutablePropertyReference0Impl {
    public IconReference(Object receiver) {
        super(receiver, IconViewConfig.IconState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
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
