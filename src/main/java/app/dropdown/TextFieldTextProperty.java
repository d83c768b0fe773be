/*
 * Exposes the entered text of a text field state as a mutable property reference. Reads go to the
 * text delegate through index 3 of the shared delegated-property table, and writes go through
 * setText.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TextFieldTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return (String) AppUtils.getValue(((MvState) this.receiver).textDelegate,
                TextFieldBase.State.$$delegatedProperties[3]);
    }

    @Override
    public void set(Object value) {
        MvState mvState = (MvState) this.receiver;
        String str = (String) value;
        mvState.setText(str);
    }

    public TextFieldTextProperty(Object obj) {
        super(obj, MvState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
