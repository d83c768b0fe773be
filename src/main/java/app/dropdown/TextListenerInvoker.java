package app.dropdown;

import kotlin.Unit;
import lk.l_2;
import lk.p_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * This function takes a state and, when that state has a text listener, passes the captured field
 * and text to it.
 */
public final class TextListenerInvoker extends i_2 implements l_2 {
    public final TextFieldBase<TextFieldBase.State> $state;
    public final String $text;

    @Override
    public Object k(Object o) {
        TextFieldBase.State state = (TextFieldBase.State) o;
        f_2.k(state, "$this$state");
        p_2 listener = state.textListener;
        // A null listener is skipped, so the call does nothing when no listener is set.
        if (listener != null) {
            listener.j($state, $text);
        }
        return Unit.INSTANCE;
    }

    public TextListenerInvoker(TextFieldBase<TextFieldBase.State> state, String $t) {
        super(1);
        this.$state = state;
        this.$text = $t;
    }
}
