/*
 * Binds its stored action to whichever StatefulContainerComponent it is invoked with, then returns
 * Unit; a null component throws before bind runs.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardActionFour extends Lambda implements Function1 {
    /**
     * Never reassigned after construction; it may be null because the constructor does not check
     * it.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.bind(this.action);
        return Unit.INSTANCE;
    }

    public ForwardActionFour(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
