/*
 * Exposes the text field state's hint as a mutable property reference registered as "hintText".
 * Both reads and writes touch the hint field directly, with no setter involved.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HintTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((MvState) this.receiver).hint;
    }

    @Override
    public void set(Object value) {
        ((MvState) this.receiver).hint = (String) value;
    }

    public HintTextProperty(Object obj) {
        super(obj, MvState.class, "hintText", "getHintText()Ljava/lang/String;", 0);
    }
}
