package app.dropdown;

import app.util.AppUtils;
import app.coroutines.j_2;

/**
 * This wrapper reads the enabled delegate at index 1 and writes through setEnabled. Its target is
 * null, so get and set need a target before use.
 */
public final class BooleanStateProperty extends j_2 {
    @Override
    public Object get() {
        return ((Boolean) AppUtils.getValue(((TextFieldMV.MvState) this.b).enabledDelegate,
                TextFieldBase.State.$$delegatedProperties[1])).booleanValue();
    }

    @Override
    public void set(Object value) {
        ((TextFieldMV.MvState) this.b).setEnabled((Boolean) value);
    }

    protected BooleanStateProperty() {
        super(null, null, null, null, 0);
    }
}
