/*
 * Exposes the text field of one TextState as a read-write Kotlin property object; ProductState
 * binds one to productTypeNameState for setProductTypeName.
 */
package app.product.ui;

import app.widget.TextItemView.TextState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ProductTypeNameProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((TextState) this.receiver).text;
    }

    /**
     * The value is cast to String: null is stored, and any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((TextState) this.receiver).text = (String) obj;
    }
    public ProductTypeNameProperty(Object obj) {
        super(obj, TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

}
