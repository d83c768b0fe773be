/*
 * Writes into the caller's BooleanRef whether ViewStateHelper.hasFlag finds flag 3 in the state's
 * inputType. TextInputView.hasInputFlag runs it through update and returns the ref's value.
 */
package app.input;

import app.cache.ui.ViewStateHelper;
import app.input.TextInputView.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Tells whether the state's input type has the flag 3. */
public final class InputTypeCheck extends Lambda<Unit> implements Function1<State, Unit> {

    private final Ref.BooleanRef masked;

    public InputTypeCheck(final Ref.BooleanRef masked) {
        super(1);
        this.masked = masked;
    }

    @Override
    public Unit invoke(final State $this$update) {
        masked.element = ViewStateHelper.hasFlag($this$update.inputType, 3);
        return Unit.INSTANCE;
    }

}
