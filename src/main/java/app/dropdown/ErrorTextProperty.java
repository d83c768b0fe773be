package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.coroutines.j_2;

/**
 * This wrapper exposes MvState.errorText. Reads use the field, while writes go through
 * setErrorText.
 */
public final class ErrorTextProperty extends j_2 {
    @Override
    public Object get() {
        return ((MvState) this.b).errorText;
    }

    @Override
    public void set(Object value) {
        MvState mvState = (MvState) this.b;
        String str = (String) value;
        mvState.setErrorText(str);
    }

    public ErrorTextProperty(Object obj) {
        super(obj, MvState.class, "errorText", "getErrorText()Ljava/lang/String;", 0);
    }
}
