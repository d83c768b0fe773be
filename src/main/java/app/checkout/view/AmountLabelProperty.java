/*
 * Wraps one TextItemView.TextState as a mutable reference to its text field, so callers can read
 * or replace that String through get and set.
 */
package app.checkout.view;

import app.widget.TextItemView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class AmountLabelProperty extends MutablePropertyReference0Impl {
    public AmountLabelProperty(Object obj) {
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
