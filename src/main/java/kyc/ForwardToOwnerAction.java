/*
 * Holds a listener and, for each StatefulContainerComponent it is invoked with, checks the
 * component for null and calls update with that listener, returning Unit.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardToOwnerAction extends Lambda implements Function1 {
    /**
     * Set once in the constructor and never checked for null, so update receives whatever value
     * was passed in.
     */
    public final Function1 listener;

    public ForwardToOwnerAction(Function1 function1) {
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
