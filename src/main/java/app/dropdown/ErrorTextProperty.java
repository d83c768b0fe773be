/*
 * Exposes the text field state's error text as a mutable property reference. Reads take the
 * errorText field directly, and writes go through setErrorText, so the state's own setter runs.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ErrorTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((MvState) this.receiver).errorText;
    }

    @Override
    public void set(Object value) {
        MvState mvState = (MvState) this.receiver;
        String str = (String) value;
        mvState.setErrorText(str);
    }

    public ErrorTextProperty(Object obj) {
        super(obj, MvState.class, "errorText", "getErrorText()Ljava/lang/String;", 0);
    }
}
