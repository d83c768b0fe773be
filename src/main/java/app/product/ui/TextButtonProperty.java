/*
 * Exposes the text field of one ButtonDefaultStyle as a read-write Kotlin property object;
 * ProductState binds one to buttonState for setTextButton.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.button.ButtonBase.ButtonDefaultStyle;

public final class TextButtonProperty extends MutablePropertyReference0Impl {

    @Override
    public Object get() {
        return ((ButtonDefaultStyle) this.receiver).text;
    }

    /**
     * The value is cast to String, so null is stored and any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((ButtonDefaultStyle) this.receiver).text = (String) obj;
    }

    public TextButtonProperty(Object obj) {
        super(obj, ButtonDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }

}
