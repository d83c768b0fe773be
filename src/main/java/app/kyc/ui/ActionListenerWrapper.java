/*
 * Takes a StatefulContainerComponent and hands it the function held in $action through bind,
 * returning Unit.
 */
package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ActionListenerWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $action;

    public ActionListenerWrapper(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a StatefulContainerComponent; any other type fails this cast before
        // bind runs.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.bind(this.$action);
        return Unit.INSTANCE;
    }
}
