package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Same behaviour as InvokeWithAction: applies the stored action to the component.
 */
public final class ApplyActionToBuilder extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 action;

    public ApplyActionToBuilder(lk.l_2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object k(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        rg.f_2.k(component, "it");
        component.update(this.action);
        return Unit.INSTANCE;
    }
}
