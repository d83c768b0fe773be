/*
 * Binds to a LabelView.LabelState and exposes its text String through get and set, unlike the
 * other text properties here, which target TextItemView.TextState.
 */
package app.checkout.view;

import widget.LabelView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ProductNameProperty extends MutablePropertyReference0Impl {
    public ProductNameProperty(Object obj) {
        super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }
}
