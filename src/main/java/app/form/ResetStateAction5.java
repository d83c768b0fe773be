package app.form;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import app.ui.StatefulContainerComponent;
import rg.f_2;

/**
 * Stateless callback that clears the received container's state; the shared INSTANCE is used
 * instead of creating new ones.
 */
public final class ResetStateAction5 extends i_2 implements l_2 {
    public static final ResetStateAction5 INSTANCE = new ResetStateAction5();

    public ResetStateAction5() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        f_2.k(component, "it");
        // Only the state is cleared; the container itself stays in place.
        component.clearState();
        return Unit.INSTANCE;
    }
}
