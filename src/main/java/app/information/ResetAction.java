package app.information;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * Unbinder paired with ActionWrapper. It clears the component state so a recycled view keeps no
 * values from its last row.
 */
public final class ResetAction extends i_2 implements l_2 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        f_2.k(statefulContainerComponent, "it");
        // Clears every field, not just the ones the binder set.
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
