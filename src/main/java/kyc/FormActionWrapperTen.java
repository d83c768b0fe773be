package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class FormActionWrapperTen
        extends mk.i_2
        implements lk.l_2 {

    public final lk.l_2 action;

    public FormActionWrapperTen(lk.l_2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        rg.f_2.k(container, "it");
        container.patchState(this.action);
        return Unit.INSTANCE;
    }
}
