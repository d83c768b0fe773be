/*
 * Exposes the text field state's placeholder as a mutable property reference. Reading looks up the
 * placeholder delegate through index 4 of the shared delegated-property table, and writing goes
 * through setPlaceholder.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PlaceholderProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return (String) AppUtils.getValue(((MvState) this.receiver).placeholderDelegate,
                TextFieldBase.State.$$delegatedProperties[4]);
    }

    public PlaceholderProperty(Object obj) {
        super(obj, MvState.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0);
    }

    @Override
    public void set(Object value) {
        ((MvState) this.receiver).setPlaceholder((String) value);
    }
}
