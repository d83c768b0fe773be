package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Applies the wrapped action to a container as a partial state patch.
 */
public final class FormActionWrapperTwelve
        extends mk.i_2
        implements lk.l_2 {

    public final lk.l_2 action;

    public FormActionWrapperTwelve(lk.l_2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        rg.f_2.k(container, "it");
        // Fields the action leaves alone keep their current values.
        container.patchState(this.action);
        return Unit.INSTANCE;
    }
}
