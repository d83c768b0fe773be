/*
 * Shared stateless function that resets any stateful container by calling its clearState. A single
 * INSTANCE is reused by all callers.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResetLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ResetLambda INSTANCE= new ResetLambda();

    public ResetLambda() {
        // Arity 1: the function takes exactly one argument.
        super(1);
    }

    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // Null input fails here with the name "it", so clearState is never called on null.
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
