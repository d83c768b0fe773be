package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Shared singleton that clears the state of the container it is given.
 */
public final class DismissAction extends mk.i_2 implements lk.l_2 {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent =
                (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public DismissAction() {
        super(1);
    }

}
