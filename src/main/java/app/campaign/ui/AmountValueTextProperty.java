/*
 * Writable property reference over the text field of one LabelView.LabelState; get and set cast
 * the stored receiver, and set casts its argument to String, throwing ClassCastException for any
 * other type.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class AmountValueTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }

    public AmountValueTextProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
