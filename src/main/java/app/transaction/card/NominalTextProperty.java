/*
 * Exposes the text of nominalTextState as a KMutableProperty0. Writing through set changes the
 * same object that bindState later hands to the nominal value view, and the value is cast to
 * String.
 */
package app.transaction.card;

import app.widget.TextItemView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class NominalTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((TextItemView.TextState) this.receiver).text = (String) value;
    }

    public NominalTextProperty(Object receiver) {
        super(receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
