package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Holds one update lambda and applies it to whatever container it is invoked with; a new instance
 * is needed per distinct action.
 */
public final class FilterTagConfigForwarder extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 action;

    public FilterTagConfigForwarder(lk.l_2 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        // The stored action is passed through unchanged, so all state changes come from the
        // caller's lambda.
        statefulContainerComponent.update(this.action);
        return Unit.INSTANCE;
    }
}
