/*
 * Bound property reference that PaymentDetailState creates as textNominalText over
 * textNominalState; get returns that object's text, and set stores a new one, which must be a
 * String or null.
 */
package app.checkout.view;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

public final class TextNominalTextRef extends MutablePropertyReference0Impl {

    public TextNominalTextRef(Object $receiver) {
         super($receiver, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }


    @Override
    public Object get() {
        return ((TextItemView.TextState) receiver).text;
    }


    @Override
    public void set(Object value) {
        ((TextItemView.TextState) receiver).text = (String) value;
    }

}
