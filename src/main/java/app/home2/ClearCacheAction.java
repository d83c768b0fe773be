package app.home2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Stateless shared instance that clears a container's state; same behaviour as ResetPendingAction.
 */
public final class ClearCacheAction extends mk.i_2 implements lk.l_2 {
    public static final ClearCacheAction instance = new ClearCacheAction();

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ClearCacheAction() {
        super(1);
    }
}
