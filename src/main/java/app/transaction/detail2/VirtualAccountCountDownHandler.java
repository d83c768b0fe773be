/*
 * Tick listener bound to a VirtualAccountInstructionActions receiver. Each tick carries the
 * remaining time, and once that reaches zero or below the handler calls fetchData to reload.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class VirtualAccountCountDownHandler extends FunctionReferenceImpl implements Function1 {
    public VirtualAccountCountDownHandler(VirtualAccountInstructionActions actions) {
        super(1, actions, VirtualAccountInstructionActions.class, "onTickCountDown", "onTickCountDown(J)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        long remaining = ((Number) o).longValue();
        VirtualAccountInstructionActions actions = (VirtualAccountInstructionActions) this.receiver;
        Objects.requireNonNull(actions);
        // Example: a tick of 500 does nothing, a tick of 0 reloads, and every later non-positive
        // tick reloads again.
        if (remaining <= 0L) {
            actions.fetchData();
        }
        return Unit.INSTANCE;
    }
}
