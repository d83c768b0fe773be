/*
 * Holds one function and, on each invoke with a StatefulContainerComponent, passes it to that
 * container's patch method, then returns Unit. The same function is applied to whichever container
 * is given.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeActionForwarder extends Lambda implements Function1 {

    /**
     * Set once in the constructor and never null-checked before being handed to patch.
     */
    public final Function1 action;

    public ComposeActionForwarder(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patch(this.action);
        return Unit.INSTANCE;
    }
}
