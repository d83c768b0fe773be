/*
 * Holds a function and, when invoked with a StatefulContainerComponent, passes it to that
 * component's forward method; behaves the same as ForwardToTargetAction.
 */
package kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ForwardToDestinationAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {

    /**
     * action is stored as given and may be any Function1; it is never called here, only handed on.
     */
    public final Function1 action;

    public ForwardToDestinationAction(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        statefulContainerComponent.forward(this.action);
        return Unit.INSTANCE;
    }
}
