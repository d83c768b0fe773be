/*
 * Exposes the text field of one LabelState as a read-write Kotlin property object; ProductState
 * binds one to returnTextState for setReturnText.
 */
package app.product.ui;

import widget.LabelView.LabelState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ReturnTextProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((LabelState) this.receiver).text;
    }


    public ReturnTextProperty(Object obj) {
        super(obj, LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    /**
     * The value is cast to String: null is stored, and any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((LabelState) this.receiver).text = (String) obj;
    }
}
