package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Shared stateless action that wipes the container state, so one INSTANCE is enough.
 */
public final class ResetFormActionAltThree
        extends mk.i_2
        implements lk.l_2 {

    public static final ResetFormActionAltThree INSTANCE =
            new ResetFormActionAltThree();

    @Override
    public Object k(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        rg.f_2.k(container, "it");
        // This drops every stored value in the container, not just one field.
        container.clearState();
        return Unit.INSTANCE;
    }

    public ResetFormActionAltThree() {
        super(1);
    }
}
