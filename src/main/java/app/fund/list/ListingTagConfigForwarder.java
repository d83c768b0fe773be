/*
 * Stores a configuration function and, for each non-null StatefulContainerComponent it is invoked
 * with, forwards that function to the component's configure method.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ListingTagConfigForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Configuration given to configure on each invoked component.
     */
    public final kotlin.jvm.functions.Function1 action;

    public ListingTagConfigForwarder(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.action);
        return Unit.INSTANCE;
    }
}
