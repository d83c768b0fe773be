/*
 * Calls clearState on a non-null StatefulContainerComponent and returns Unit. The shared instance
 * carries no state, so it can be reused everywhere.
 */
package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetStateLambda2 instance = new ResetStateLambda2();

    public ResetStateLambda2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null component throws here, so clearState is never reached with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
