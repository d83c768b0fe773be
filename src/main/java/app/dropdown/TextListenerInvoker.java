/*
 * Callback that, when applied to a text field state, forwards a captured field and text to that
 * state's onTextChanged listener. Both forwarded values are fixed when the callback is built, not
 * read from the state.
 */
package app.dropdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextListenerInvoker extends Lambda implements Function1 {
    public final TextFieldBase<TextFieldBase.State> $state;
    public final String $text;

    @Override
    public Object invoke(Object o) {
        TextFieldBase.State state = (TextFieldBase.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        Function2 listener = state.onTextChanged;
        // With no listener registered, the call does nothing and still returns Unit.
        if (listener != null) {
            listener.invoke($state, $text);
        }
        return Unit.INSTANCE;
    }

    public TextListenerInvoker(TextFieldBase<TextFieldBase.State> state, String $t) {
        super(1);
        this.$state = state;
        this.$text = $t;
    }
}
