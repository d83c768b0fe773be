package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import app.coroutines.j_2;

/**
 * This wrapper reads the label from the delegate at index 2 and writes through setLabel. The index
 * must match the label entry of TextFieldBase.State.
 */
public final class LabelProperty extends j_2 {
    @Override
    public Object get() {
        return (String) AppUtils.getValue(((MvState) this.b).labelDelegate,
                TextFieldBase.State.$$delegatedProperties[2]);
    }

    @Override
    public void set(Object value) {
        MvState mvState = (MvState) this.b;
        String str = (String) value;
        mvState.setLabel(str);
    }

    public LabelProperty(Object obj) {
        super(obj, MvState.class, "label", "getLabel()Ljava/lang/String;", 0);
    }
}
