/*
 * Wraps the text field of a given ButtonDefaultStyle as a mutable Kotlin property reference. Both
 * reads and writes touch the field directly, and a non-String value fails at the cast.
 */
package app.dropdown;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ButtonTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.receiver).text = (String) value;
    }

    public ButtonTextProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
