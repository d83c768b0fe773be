package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Applies the wrapped action to a stateful container as a partial state update.
 */
public final class ActionOnFormCreatorWrapper
        extends mk.i_2
        implements lk.l_2 {

    public final lk.l_2 action;

    public ActionOnFormCreatorWrapper(lk.l_2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        rg.f_2.k(container, "it");
        // Only the fields the action touches change; the rest of the container state is kept.
        container.patchState(this.action);
        return Unit.INSTANCE;
    }
}
