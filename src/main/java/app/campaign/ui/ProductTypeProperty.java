/*
 * Binds a mutable property to one TextState's text field and reads and writes it directly on the
 * receiver fixed at construction.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

public final class ProductTypeProperty extends MutablePropertyReference0Impl {
    public ProductTypeProperty(Object receiver) {
        super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    /**
     * Throws ClassCastException for values that are not Strings.
     */
    @Override
    public void set(Object value) {
        ((TextItemView.TextState) this.receiver).text = (String) value;
    }
}
