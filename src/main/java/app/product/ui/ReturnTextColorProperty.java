/*
 * Exposes the int textColor of one LabelState as a read-write Kotlin property object; ProductState
 * binds one to returnTextState for setReturnTextColor.
 */
package app.product.ui;

import widget.LabelView.LabelState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ReturnTextColorProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelState) this.receiver).textColor;
    }

    /**
     * The value is unboxed through Number.intValue, so null throws NullPointerException; get boxes
     * the int back into an Integer.
     */
    @Override
    public void set(Object obj) {
        ((LabelState) this.receiver).textColor = ((Number) obj).intValue();
    }

    public ReturnTextColorProperty(Object obj) {
        super(obj, LabelState.class, "textColor", "getTextColor()I", 0);
    }
}
