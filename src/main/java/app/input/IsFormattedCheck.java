/*
 * Sets the caller's BooleanRef to true when the state's format value is non-zero. After each
 * change, InputTextWatcher reads it to decide whether to detach itself, remove a deleted
 * separator's neighbour and run ApplyFormatter.
 */
package app.input;

import app.input.TextInputView.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Tells whether the state has a format other than none. */
public final class IsFormattedCheck extends Lambda<Unit> implements Function1<State, Unit> {

    final Ref.BooleanRef result;
    private final TextInputView owner;

    public IsFormattedCheck(final Ref.BooleanRef result, final TextInputView owner) {
        super(1);
        this.result = result;
        this.owner = owner;
    }

    @Override
    public Unit invoke(final State $this$update) {
        result.element = $this$update.format.getValue() != 0;
        return Unit.INSTANCE;
    }

}
