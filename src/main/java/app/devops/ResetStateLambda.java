/*
 * Calls clearState on a non-null StatefulContainerComponent and returns Unit. The shared instance
 * holds no state, so one object serves every call.
 */
package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetStateLambda instance = new ResetStateLambda();

    public ResetStateLambda() {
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
