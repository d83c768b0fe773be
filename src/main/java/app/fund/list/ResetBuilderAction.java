package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Stateless singleton that resets the component it is given.
 */
public final class ResetBuilderAction extends mk.i_2 implements lk.l_2 {
    public static final ResetBuilderAction INSTANCE = new ResetBuilderAction();

    public ResetBuilderAction() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        rg.f_2.k(component, "it");
        component.reset();
        return Unit.INSTANCE;
    }
}
