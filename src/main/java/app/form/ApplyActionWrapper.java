package app.form;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Forwards the stored action to the component's update call.
 */
public final class ApplyActionWrapper extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 action;

    @Override
    public Object k(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.update(action);
        return Unit.INSTANCE;
    }

    public ApplyActionWrapper(lk.l_2 action) {
        super(1);
        this.action = action;
    }
}
