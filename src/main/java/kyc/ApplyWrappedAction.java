/*
 * Wraps a captured action as a one-argument function that takes a StatefulContainerComponent,
 * calls its applyAction with that action, and returns Unit. A null argument fails the Kotlin
 * not-null check.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ApplyWrappedAction extends Lambda implements Function1 {
    /**
     * Captured once in the constructor and passed unchanged to applyAction on every invoke.
     */
    public final Function1 $action;

    public ApplyWrappedAction(Function1 action) {
        super(1);
        this.$action = action;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.applyAction(this.$action);
        return Unit.INSTANCE;
    }
}
