package app.checkout.view;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.widget.TextItemView;

/**
 * Concrete implementation of a property reference for the text property of the
 * [ui.views.TextItemView.TextState] class. It provides accessors to get and set the text value.
 *
 */
public final class LabelFeeTextRef extends MutablePropertyReference0Impl {

    /**
     * Reads and writes the text of the fee label's TextState. A receiver of any other type makes
     * get or set throw a ClassCastException.
     */
    public LabelFeeTextRef(Object $receiver) {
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
