package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Shared stateless action that wipes the container state, so one INSTANCE is enough.
 */
public final class SubmitFormAction
        extends mk.i_2
        implements lk.l_2 {

    public static final SubmitFormAction INSTANCE =
            new SubmitFormAction();

    @Override
    public Object k(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        rg.f_2.k(container, "it");
        // Despite the class name, this only clears state and submits nothing.
        container.clearState();
        return Unit.INSTANCE;
    }

    public SubmitFormAction() {
        super(1);
    }
}
