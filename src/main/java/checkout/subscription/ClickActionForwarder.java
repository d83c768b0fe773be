/*
 * Installs a stored callback as the action of a StatefulContainerComponent; the same callback
 * object is handed to every component this is invoked with.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ClickActionForwarder extends Lambda implements Function1 {
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setAction(this.action);
        return Unit.INSTANCE;
    }

    public ClickActionForwarder(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
