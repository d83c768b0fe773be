package app.product2;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;

/**
 * Passes its stored action into the container's update call.
 */
public final class ActionForwarderC extends Lambda implements Function1 {
    public final Function1 action;

    public ActionForwarderC(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The action given at construction is forwarded unchanged.
        statefulContainerComponent.update(this.action);
        return Unit.INSTANCE;
    }
}
