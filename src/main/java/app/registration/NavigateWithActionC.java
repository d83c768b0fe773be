/*
 * Keeps a configuration function from construction and forwards it, unchanged, to configure on
 * whichever StatefulContainerComponent it is invoked with.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavigateWithActionC extends Lambda implements Function1 {

    public final Function1 action;

    public NavigateWithActionC(Function1 function1) {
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
