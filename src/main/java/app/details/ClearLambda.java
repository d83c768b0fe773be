/*
 * Shared stateless function that clears the state of whatever stateful container it is given.
 * INSTANCE lets callers reuse one object rather than allocate one per use.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent<? extends FieldState>, Unit> {
    public static final ClearLambda INSTANCE= new ClearLambda();

    public ClearLambda() {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument.
        super(1);
    }

    @Override
    public final Unit invoke(StatefulContainerComponent<? extends FieldState> statefulContainerComponent) {
        StatefulContainerComponent<? extends FieldState> statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
