/*
 * Wraps a one-argument function and, when invoked with a StatefulContainerComponent, passes it to
 * the component's update method. ApplyActionToBuilder takes the same input but calls configure
 * instead.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class InvokeWithAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    public InvokeWithAction(kotlin.jvm.functions.Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "it");
        component.update(this.action);
        return Unit.INSTANCE;
    }
}
