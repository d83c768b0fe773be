/*
 * Mutable property reference over the text String of a TextItemView.TextState receiver; set stores
 * the argument directly, with no check beyond the String cast.
 */
package app.checkout.view;

import app.widget.TextItemView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ProductTypeProperty extends MutablePropertyReference0Impl {
    public ProductTypeProperty(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) this.receiver).text = (String) obj;
    }
}
