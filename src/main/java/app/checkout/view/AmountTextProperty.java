/*
 * Gives get and set access to the text String of the TextItemView.TextState passed to the
 * constructor; set casts its argument, so a non-String value throws ClassCastException.
 */
package app.checkout.view;

import app.widget.TextItemView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class AmountTextProperty extends MutablePropertyReference0Impl {
    public AmountTextProperty(Object obj) {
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
