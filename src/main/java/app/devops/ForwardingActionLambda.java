package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ForwardingActionLambda extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 $action;

    public ForwardingActionLambda(lk.l_2 function1) {
        super(1);
        this.$action = function1;
    }

    /**
     * Hands the action captured at construction to the component's updateState. ActionForwarder
     * through ActionForwarder5 do the same.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$action);
        return Unit.INSTANCE;
    }
}
