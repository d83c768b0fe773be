/*
 * Wraps one configuration function and, when invoked, passes it to a StatefulContainerComponent's
 * configure method.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarApply extends Lambda implements Function1 {
    public final Function1 action;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The action is only handed over here; configure decides when it runs, so any effects
        // happen there.
        statefulContainerComponent.configure(action);
        return kotlin.Unit.INSTANCE;
    }

    public ToolbarApply(Function1 action) {
        super(1);
        this.action = action;
    }
}
