/*
 * Holds a configuration function and applies it by passing it to the configure method of each
 * StatefulContainerComponent it receives. A null component throws before configure runs.
 */
package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ItemClickBinderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    public ItemClickBinderAction(kotlin.jvm.functions.Function1 function2) {
        super(1);
        this.action = function2;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.action);
        return Unit.INSTANCE;
    }
}
