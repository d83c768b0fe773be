/*
 * Binds the function held in $action to the StatefulContainerComponent it is given and returns
 * Unit.
 */
package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ListenerActionBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $action;

    public ListenerActionBinder(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StatefulContainerComponent fails this cast before bind runs.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.bind(this.$action);
        return Unit.INSTANCE;
    }
}
