/*
 * Hands the stored callback to the StatefulContainerComponent this function is invoked with, and
 * returns Unit.
 */
package app.switching.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class CallbackBinderA extends Lambda implements Function1 {
    /**
     * Every component this binder is applied to receives this same callback reference.
     */
    public final Function1 $callback;

    public CallbackBinderA(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StatefulContainerComponent fails this cast before the null
        // check runs.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setCallback(this.$callback);
        return Unit.INSTANCE;
    }
}
