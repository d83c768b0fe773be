/*
 * Lets a stored action be applied to a StatefulContainerComponent. invoke casts the argument,
 * throws on null, passes the action to the component's update method and returns Unit.
 */
package app.identity.upload;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingAction extends Lambda implements Function1 {
    /**
     * Forwarded unchanged on every invoke; this class never calls it itself.
     */
    public final Function1 action;

    public ForwardingAction(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.update(this.action);
        return Unit.INSTANCE;
    }
}
