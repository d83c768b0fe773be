package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Binds the given action into a StatefulContainerComponent.
 */
public final class ListenerActionWrapper extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 $action;

    public ListenerActionWrapper(lk.l_2 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.bind(this.$action);
        return Unit.INSTANCE;
    }
}
