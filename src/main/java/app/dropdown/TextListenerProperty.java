package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import lk.p_2;
import app.coroutines.j_2;

/**
 * This wrapper exposes MvState.textListener as a p_2. Writes assign the field directly, so a null
 * clears the listener.
 */
public final class TextListenerProperty extends j_2 {
    @Override
    public Object get() {
        return ((MvState) this.b).textListener;
    }

    public TextListenerProperty(Object obj) {
        super(obj, MvState.class, "textListener", "getTextListener()Lkotlin/jvm/functions/Function2;", 0);
    }

    @Override
    public void set(Object value) {
        ((MvState) this.b).textListener = (p_2) value;
    }
}
