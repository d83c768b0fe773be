package app.dropdown;

import app.dropdown.TextFieldMV.MvState;
import app.util.AppUtils;
import lk.a_2;
import app.coroutines.j_2;

/**
 * This wrapper reads and writes the delegate at index 11 directly, bypassing any setter. Its get
 * and set must use the same index. The value is an a_2 listener.
 */
public final class TextClearListenerProperty extends j_2 {
    @Override
    public Object get() {
        return (a_2) AppUtils.getValue(((MvState) this.b).textClearListenerDelegate,
                TextFieldBase.State.$$delegatedProperties[11]);
    }

    @Override
    public void set(Object value) {
        TextFieldBase.State mvState = (MvState) this.b;
        a_2 listener = (a_2) value;
        AppUtils.setDelegateValue(mvState.textClearListenerDelegate, TextFieldBase.State.$$delegatedProperties[11], listener);
    }

    public TextClearListenerProperty(Object obj) {
        super(obj, MvState.class, "textClearListener",
                "getTextClearListener()Lkotlin/jvm/functions/Function0;", 0);
    }
}
