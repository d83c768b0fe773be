/*
 * Exposes the text field state's onTextChanged listener, a two-argument function, as a mutable
 * property reference named "textListener". Reads and writes touch the field directly.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TextListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((MvState) this.receiver).onTextChanged;
    }

    public TextListenerProperty(Object obj) {
        super(obj, MvState.class, "textListener", "getTextListener()Lkotlin/jvm/functions/Function2;", 0);
    }

    @Override
    public void set(Object value) {
        ((MvState) this.receiver).onTextChanged = (Function2) value;
    }
}
