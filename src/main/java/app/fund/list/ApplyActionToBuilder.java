/*
 * Wraps a one-argument function and, when invoked with a StatefulContainerComponent, hands that
 * stored function to the component's configure method and returns Unit.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ApplyActionToBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    public ApplyActionToBuilder(kotlin.jvm.functions.Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes this cast but then fails the null check on the next line with an
        // exception.
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "it");
        component.configure(this.action);
        return Unit.INSTANCE;
    }
}
