package app.transaction.detail2;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * Singleton one-argument callback that takes a StatefulContainerComponent and clears its state;
 * the cast fails if called with anything else.
 */
public final class ClearStateAction extends i_2 implements l_2 {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        f_2.k(statefulContainerComponent, "it");
        // Only clears state; it never dismisses or navigates itself.
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
