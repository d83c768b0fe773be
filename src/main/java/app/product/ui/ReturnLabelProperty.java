/*
 * Exposes the text field of one TextState as a read-write Kotlin property object; ProductState
 * binds one to returnLabelState for setReturnLabel.
 */
package app.product.ui;

import app.widget.TextItemView.TextState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ReturnLabelProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((TextState) this.receiver).text;
    }


    public ReturnLabelProperty(Object obj) {
        super(obj, TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    /**
     * The value is cast to String, so null is stored and any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((TextState) this.receiver).text = (String) obj;
    }
}
