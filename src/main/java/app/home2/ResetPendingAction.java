package app.home2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Stateless shared instance that clears a container's state; same behaviour as ClearCacheAction.
 */
public final class ResetPendingAction extends mk.i_2 implements lk.l_2 {
    public static final ResetPendingAction instance = new ResetPendingAction();

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ResetPendingAction() {
        super(1);
    }
}
