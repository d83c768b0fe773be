/*
 * Exposes the color of one TagWithIconState as a read-write Kotlin property object: get reads the
 * color field directly, while set goes through setColor.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.block.TagWithIconView.TagColor;
import app.ui.block.TagWithIconView.TagWithIconState;

public final class StyleTagProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((TagWithIconState) this.receiver).color;
    }

    public StyleTagProperty(Object obj) {
        super(obj, TagWithIconState.class, "style", "getStyle()Lcom/quadenex/android/lib/cuan/molecule/foundation/TagWithIconMV$Style;", 0);
    }

    /**
     * The value must be a TagColor, or ClassCastException is thrown before setColor runs.
     */
    @Override
    public void set(Object obj) {
        ((TagWithIconState) this.receiver).setColor((TagColor) obj);
    }
}
