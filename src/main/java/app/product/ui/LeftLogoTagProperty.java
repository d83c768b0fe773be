/*
 * Exposes the left icon of one TagWithIconState as a read-write Kotlin property object;
 * ProductState binds one to its capsuleState.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.drawable.DrawableWrapper;
import app.ui.block.TagWithIconView.TagWithIconState;
import app.util.AppUtils;

public final class LeftLogoTagProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        // Reads through the tag state's own leftIconDelegate and its PROPERTIES[1] metadata entry
        // rather than a plain field, while set goes through setLeftIcon, so both directions use
        // the tag's accessors.
        return (DrawableWrapper) AppUtils.getDelegateValue(((TagWithIconState) this.receiver).leftIconDelegate, TagWithIconState.PROPERTIES[1]);
    }

    public LeftLogoTagProperty(Object obj) {
        super(obj, TagWithIconState.class, "leftIcon", "getLeftIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public void set(Object obj) {
        ((TagWithIconState) this.receiver).setLeftIcon((DrawableWrapper) obj);
    }
}
