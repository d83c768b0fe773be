package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import app.coroutines.j_2;

/**
 * This wrapper reads the text from the delegate at index 3 and writes through setText. The index
 * must match the text entry.
 */
public final class TextFieldTextProperty extends j_2 {
    @Override
    public Object get() {
        return (String) AppUtils.getValue(((MvState) this.b).textDelegate,
                TextFieldBase.State.$$delegatedProperties[3]);
    }

    @Override
    public void set(Object value) {
        MvState mvState = (MvState) this.b;
        String str = (String) value;
        mvState.setText(str);
    }

    public TextFieldTextProperty(Object obj) {
        super(obj, MvState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
