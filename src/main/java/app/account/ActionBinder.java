/*
 * Captures an action and, when run on a StatefulContainerComponent, hands that action to its
 * updateState; ResetBinder is the matching function that clears the state instead.
 */
package app.account;

import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionBinder extends Lambda implements Function1 {
    public final Function1 $action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.updateState(this.$action);
        return Unit.INSTANCE;
    }

    public ActionBinder(Function1 function1) {
        super(1);
        this.$action = function1;
    }
}
