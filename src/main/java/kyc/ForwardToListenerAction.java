/*
 * Wraps a listener function and, when invoked with a StatefulContainerComponent, passes that
 * listener to the component's update method, returning Unit.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardToListenerAction extends Lambda implements Function1 {
    /**
     * Stored exactly as given at construction, with no null check here, so a null listener reaches
     * update as is.
     */
    public final Function1 listener;

    public ForwardToListenerAction(Function1 function1) {
        super(1);
        this.listener = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.update(this.listener);
        return Unit.INSTANCE;
    }
}
