/*
 * Exposes whether the text field state shows its clear icon as a mutable property reference. Both
 * directions use the clear-icon delegate together with index 8 of the shared delegated-property
 * table.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ShowClearIconProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((Boolean) AppUtils.getValue(((MvState) this.receiver).showClearIconDelegate,
                TextFieldBase.State.$$delegatedProperties[8])).booleanValue();
    }

    @Override
    public void set(Object value) {
        TextFieldBase.State mvState = (MvState) this.receiver;
        boolean booleanValue = (Boolean) value;
        // Writes the delegate directly through AppUtils instead of calling a state setter, unlike
        // the label and error-text properties.
        AppUtils.setDelegateValue(mvState.showClearIconDelegate, TextFieldBase.State.$$delegatedProperties[8], booleanValue);
    }

    public ShowClearIconProperty(Object obj) {
        super(obj, MvState.class, "showClearIcon", "getShowClearIcon()Z", 0);
    }
}
