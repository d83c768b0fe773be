/*
 * Bound reference to the text of textTagState. Only the text goes through here, because bindState
 * overwrites that state's text colour from loadState on every bind.
 */
package app.transaction.card;

import widget.LabelView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TextTagProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.receiver).text = (String) value;
    }

    public TextTagProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
