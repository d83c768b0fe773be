package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Shared stateless action that wipes the container state, so one INSTANCE is enough.
 */
public final class ResetFormActionAlt
        extends mk.i_2
        implements lk.l_2 {

    public static final ResetFormActionAlt INSTANCE =
            new ResetFormActionAlt();

    @Override
    public Object k(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        rg.f_2.k(container, "it");
        // This drops every stored value, not just one field.
        container.clearState();
        return Unit.INSTANCE;
    }

    public ResetFormActionAlt() {
        super(1);
    }
}
