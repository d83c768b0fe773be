package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ActionForwarder2 extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 $action;

    public ActionForwarder2(lk.l_2 function1) {
        super(1);
        this.$action = function1;
    }

    /**
     * Forwards the captured action to the component's updateState. It has the same body as
     * ForwardingActionLambda.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$action);
        return Unit.INSTANCE;
    }
}
