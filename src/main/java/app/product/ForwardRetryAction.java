/*
 * Binder that hands its stored action to a StatefulContainerComponent's patch method, so one
 * configuration lambda can be applied to whichever component is bound.
 */
package app.product;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardRetryAction extends Lambda implements Function1 {
    /**
     * Passed unchanged to patch on each call.
     */
    public final Function1 action;

    /**
     * A null component fails the parameter check before patch runs.
     */
    @Override
    public Object invoke(Object component) {
        StatefulContainerComponent component2 = (StatefulContainerComponent) component;
        Intrinsics.checkNotNullParameter(component2, "it");
        component2.patch(this.action);
        return Unit.INSTANCE;
    }



    public ForwardRetryAction(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
