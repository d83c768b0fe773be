/*
 * Clears the state's unmasked flag, so the next applyInputType restores the saved input type and
 * applyState applies the password transformation again. TextInputView.release calls it before
 * detaching the watcher.
 */
package app.input;

import app.input.TextInputView.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Masks the text again. */
public final class ResetPendingState extends Lambda<Unit> implements Function1<State, Unit> {

    public static final ResetPendingState INSTANCE = new ResetPendingState();

    public ResetPendingState() {
        super(1);
    }

    @Override
    public Unit invoke(final State s) {
        s.unmasked = false;
        return Unit.INSTANCE;
    }

}
