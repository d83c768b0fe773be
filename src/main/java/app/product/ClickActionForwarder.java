/*
 * Wraps a stored one-argument action so that, when invoked with a StatefulContainerComponent, it
 * hands that action to the component's patch method and returns Unit.
 */
package app.product;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickActionForwarder extends Lambda implements Function1 {
    /**
     * Passed unchanged to patch on every invocation.
     */
    public final Function1 action;

    /**
     * A null component fails the parameter check before patch runs, and an argument of another
     * type causes a ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patch(this.action);

        return Unit.INSTANCE;
    }



    public ClickActionForwarder(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
