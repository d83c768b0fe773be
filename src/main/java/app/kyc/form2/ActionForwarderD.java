package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Hands the stored action to each container it is given.
 */
public final class ActionForwarderD extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 action;

    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent =
                (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.setAction(action);
        return Unit.INSTANCE;
    }

    public ActionForwarderD(lk.l_2 function1) {
        super(1);
        this.action = function1;
    }

}
