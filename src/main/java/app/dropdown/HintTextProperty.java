package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.coroutines.j_2;

/**
 * This wrapper exposes MvState.hintText. Writes assign the field directly and bypass any setter.
 */
public final class HintTextProperty extends j_2 {
    @Override
    public Object get() {
        return ((MvState) this.b).hintText;
    }

    @Override
    public void set(Object value) {
        ((MvState) this.b).hintText = (String) value;
    }

    public HintTextProperty(Object obj) {
        super(obj, MvState.class, "hintText", "getHintText()Ljava/lang/String;", 0);
    }
}
