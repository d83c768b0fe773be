/*
 * Wraps a configuration function. When invoked with a StatefulContainerComponent, it hands that
 * stored function to the container's configure method. The same function is passed on every call.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavigateWithActionA extends Lambda implements Function1 {

    public final Function1 action;

    public NavigateWithActionA(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.configure(this.action);
        return Unit.INSTANCE;
    }
}
