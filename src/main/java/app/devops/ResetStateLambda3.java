/*
 * Clears the state of the StatefulContainerComponent it receives and returns Unit. One stateless
 * shared instance serves every call.
 */
package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetStateLambda3 instance = new ResetStateLambda3();

    public ResetStateLambda3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null component throws before clearState runs; a wrong type fails in the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
