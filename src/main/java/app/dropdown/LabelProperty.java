/*
 * Exposes the label of a text field state as a mutable property reference. Reads resolve the label
 * delegate through index 2 of the shared delegated-property table, and writes go through setLabel.
 */
package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return (String) AppUtils.getValue(((MvState) this.receiver).labelDelegate,
                TextFieldBase.State.$$delegatedProperties[2]);
    }

    @Override
    public void set(Object value) {
        MvState mvState = (MvState) this.receiver;
        String str = (String) value;
        mvState.setLabel(str);
    }

    public LabelProperty(Object obj) {
        super(obj, MvState.class, "label", "getLabel()Ljava/lang/String;", 0);
    }
}
