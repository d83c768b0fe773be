/*
 * Mutable property bound to a single LabelState's text: get returns the current string and set
 * overwrites it, storing null unchanged.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class ProductNameProperty extends MutablePropertyReference0Impl {
    public ProductNameProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.receiver).text = (String) value;
    }
}
