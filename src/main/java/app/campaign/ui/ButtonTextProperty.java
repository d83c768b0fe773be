/*
 * Reads and writes the text field of the ButtonDefaultStyle given to the constructor, wrapped as a
 * mutable Kotlin property reference.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.button.ButtonBase;

public final class ButtonTextProperty extends MutablePropertyReference0Impl {
    public ButtonTextProperty(Object receiver) {
        super(receiver, ButtonBase.ButtonDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((ButtonBase.ButtonDefaultStyle) this.receiver).text;
    }

    /**
     * A value that is not a String fails the cast; null is stored as is.
     */
    @Override
    public void set(Object value) {
        ((ButtonBase.ButtonDefaultStyle) this.receiver).text = (String) value;
    }
}
