/*
 * Holds one action and, when invoked with a StatefulContainerComponent, binds that stored action
 * to it; the component is null-checked, the action is not.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardActionFive extends Lambda implements Function1 {
    /**
     * Set once by the constructor and passed unchanged to bind on each invoke.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.bind(this.action);
        return Unit.INSTANCE;
    }

    public ForwardActionFive(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
