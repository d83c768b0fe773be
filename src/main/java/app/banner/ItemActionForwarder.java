package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Wraps a state action so it can be passed where a container callback is expected; each call
 * patches the container with the same action.
 */
public final class ItemActionForwarder extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 action;

    public ItemActionForwarder(lk.l_2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent container = (StatefulContainerComponent) obj;
        rg.f_2.k(container, "it");
        container.patchState(action);
        return Unit.INSTANCE;
    }
}
