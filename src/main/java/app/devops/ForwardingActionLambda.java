/*
 * Passes the captured action to updateState on the StatefulContainerComponent it receives and
 * returns Unit.
 */
package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ForwardingActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The state change applied to every component this lambda is invoked with; fixed at
     * construction.
     */
    public final kotlin.jvm.functions.Function1 $action;

    public ForwardingActionLambda(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null component throws before updateState is reached; a wrong type fails in the cast
        // above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$action);
        return Unit.INSTANCE;
    }
}
