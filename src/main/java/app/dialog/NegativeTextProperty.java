/*
 * Bound property reference to a ButtonDefaultStyle's text, used as the negative button's label
 * delegate; set casts its argument to String, so any other type fails.
 */
package app.dialog;

import app.ui.button.ButtonBase;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class NegativeTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ButtonBase.ButtonDefaultStyle) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((ButtonBase.ButtonDefaultStyle) this.receiver).text = (String) obj;
    }

    public NegativeTextProperty(Object obj) {
        super(obj, ButtonBase.ButtonDefaultStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
