/*
 * A function that passes its stored listener to each StatefulContainerComponent it receives by
 * calling configure. It keeps no other state, so one instance can be applied to many containers.
 */
package app.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class BindListenerAction extends Lambda implements Function1 {
    public final Function1 listener;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.listener);
        return Unit.INSTANCE;
    }

    public BindListenerAction(Function1 function1) {
        super(1);
        this.listener = function1;
    }
}
