/*
 * Forwards the function held since construction to update on each StatefulContainerComponent it is
 * invoked with. The component is null-checked first, and the call returns Unit.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class SecondCallbackForwarder extends Lambda implements Function1 {

    /**
     * Set once in the constructor; every call passes this same function.
     */
    public final Function1 action;

    public SecondCallbackForwarder(Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(component, "it");
        component.update(this.action);
        return Unit.INSTANCE;
    }
}
