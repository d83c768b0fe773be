package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Passes the held action to a stateful container so it updates its own state.
 */
public final class ForwardActionWrapper extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 $action;

    public ForwardActionWrapper(lk.l_2 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public final Object k(Object obj) {
        ((StatefulContainerComponent) obj).updateState(this.$action);
        return Unit.INSTANCE;
    }
}
