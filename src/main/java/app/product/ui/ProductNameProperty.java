/*
 * Exposes the text field of one LabelState as a read-write Kotlin property object; ProductState
 * binds one to productNameState for setProductName.
 */
package app.product.ui;

import widget.LabelView.LabelState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ProductNameProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((LabelState) this.receiver).text;
    }

    public ProductNameProperty(Object obj) {
        super(obj, LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    /**
     * The value is cast to String, so any other type throws ClassCastException and null is stored.
     */
    @Override
    public void set(Object obj) {
        ((LabelState) this.receiver).text = (String) obj;
    }
}
