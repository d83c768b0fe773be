package app.information;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * Unbinder for the missing-headline row. It clears the component state so a recycled view keeps no
 * values from its last row.
 */
public final class ResetActionC extends i_2 implements l_2 {
    public static final ResetActionC INSTANCE = new ResetActionC();

    public ResetActionC() {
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
