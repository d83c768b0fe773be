/*
 * Captures an action at construction and, when invoked with a StatefulContainerComponent, forwards
 * it to updateState and returns Unit, matching ActionForwarderB.
 */
package app.product2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Passes its stored action into the container's updateState call, which redraws it.
 */
public final class ActionForwarderE extends Lambda implements Function1 {
    public final Function1 action;

    public ActionForwarderE(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The action is the same reference on every call, so repeated invocations hand identical
        // input to each container they receive.
        statefulContainerComponent.updateState(this.action);
        return Unit.INSTANCE;
    }
}
