package app.checkout.view;

import app.ui.button.ButtonBase;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Concrete implementation of a property reference for the text property of the
 * [app.ui.button.ButtonBase.ButtonDefaultStyle] class. It provides accessors to get and set the text value.
 *
 */
public final class ButtonTextRef extends MutablePropertyReference0Impl {

    /**
     * Mutable reference to the text field of one ButtonDefaultStyle. The receiver must be that
     * type, or get and set throw.
     */
    public ButtonTextRef(Object $receiver) {
         super($receiver, ButtonBase.ButtonDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }


    @Override
    public Object get() {
        return ((ButtonBase.ButtonDefaultStyle) receiver).text;
    }


    @Override
    public void set(Object value) {
        ((ButtonBase.ButtonDefaultStyle) receiver).text = (String) value;
    }

}
