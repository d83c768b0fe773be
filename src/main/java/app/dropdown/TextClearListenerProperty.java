/*
 * Exposes the text field state's clear-text listener, a no-argument function, as a mutable
 * property reference. Reads and writes both go through the listener delegate, paired with index 11
 * of the shared delegated-property table.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TextClearListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return (Function0) AppUtils.getValue(((MvState) this.receiver).textClearListenerDelegate,
                TextFieldBase.State.$$delegatedProperties[11]);
    }

    @Override
    public void set(Object value) {
        TextFieldBase.State mvState = (MvState) this.receiver;
        Function0 listener = (Function0) value;
        // Stored through setDelegateValue with the same delegate and index that get() reads, so a
        // written listener is the one read back.
        AppUtils.setDelegateValue(mvState.textClearListenerDelegate, TextFieldBase.State.$$delegatedProperties[11], listener);
    }

    public TextClearListenerProperty(Object obj) {
        super(obj, MvState.class, "textClearListener",
                "getTextClearListener()Lkotlin/jvm/functions/Function0;", 0);
    }
}
