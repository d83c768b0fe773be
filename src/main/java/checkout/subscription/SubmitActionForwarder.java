/*
 * Sets a stored callback as the action of each StatefulContainerComponent it is invoked with; no
 * copy is made, so all of them share that object.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SubmitActionForwarder extends Lambda implements Function1 {
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setAction(this.action);
        return Unit.INSTANCE;
    }

    public SubmitActionForwarder(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
