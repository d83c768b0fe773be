/*
 * Bound reference to the text of outProductNameState, which shares its LabelState with the
 * max-lines reference. set casts to String, so null is stored as is and any other type throws
 * ClassCastException.
 */
package app.transaction.card;

import widget.LabelView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class OutProductNameProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.receiver).text = (String) value;
    }

    public OutProductNameProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
