/*
 * Exposes the enabled flag of a text field's MvState as a mutable Kotlin property reference. Reads
 * go through the state's enabled delegate, and writes go through setEnabled.
 */
package app.dropdown;

import app.util.AppUtils;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class BooleanStateProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        // Index 1 of the shared delegated-property table is passed along with the enabled
        // delegate, and the stored Boolean is unboxed.
        return ((Boolean) AppUtils.getValue(((TextFieldMV.MvState) this.receiver).enabledDelegate,
                TextFieldBase.State.$$delegatedProperties[1])).booleanValue();
    }

    @Override
    public void set(Object value) {
        ((TextFieldMV.MvState) this.receiver).setEnabled((Boolean) value);
    }

    protected BooleanStateProperty() {
        super(null, null, null, null, 0);
    }
}
