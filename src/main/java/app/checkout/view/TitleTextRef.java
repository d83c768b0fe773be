/*
 * Bound property reference that PaymentDetailState creates as titleText over titleState, a
 * LabelView.LabelState; get returns its text, and set stores a String or null.
 */
package app.checkout.view;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class TitleTextRef extends MutablePropertyReference0Impl {

    public TitleTextRef(Object $receiver) {
         super($receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }


    @Override
    public Object get() {
        return ((LabelView.LabelState) receiver).text;
    }


    @Override
    public void set(Object value) {
        ((LabelView.LabelState) receiver).text = (String) value;
    }

}
