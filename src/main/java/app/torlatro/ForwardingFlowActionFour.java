/*
 * Binds the callback given at construction to the StatefulContainerComponent passed as the
 * argument, and behaves just like ForwardingFlowAction.
 */
package app.torlatro;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardingFlowActionFour extends Lambda implements Function1 {
    /**
     * Handed as-is to bind on each invocation; it is never replaced after construction.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.bind(action);
        return Unit.INSTANCE;
    }

    public ForwardingFlowActionFour(Function1 action) {
        super(1);
        this.action = action;
    }
}
