package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Stateless singleton; it behaves the same as ResetBuilderAction.
 */
public final class ClearBuilderAction extends mk.i_2 implements lk.l_2 {
    public static final ClearBuilderAction INSTANCE = new ClearBuilderAction();

    public ClearBuilderAction() {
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
