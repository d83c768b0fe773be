package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Binds a row by applying the stored action function to the component through configure.
 */
public final class ItemClickBinderAction extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 action;

    public ItemClickBinderAction(lk.l_2 function2) {
        super(1);
        this.action = function2;
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.action);
        return Unit.INSTANCE;
    }
}
