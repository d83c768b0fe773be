/*
 * Kotlin one-argument function that, given a StatefulContainerComponent, passes the function it
 * was built with to that component's updateState and returns Unit.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ApplyForwardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Handed unchanged to updateState on each call and never invoked here.
     */
    public final kotlin.jvm.functions.Function1 $action;

    public ApplyForwardAction(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).updateState(this.$action);
        return Unit.INSTANCE;
    }
}
