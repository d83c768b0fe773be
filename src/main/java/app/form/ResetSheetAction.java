package app.form;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Clears the state of the stateful container component it is given.
 */
public final class ResetSheetAction extends mk.i_2 implements lk.l_2 {
    public static final ResetSheetAction instance = new ResetSheetAction();

    @Override
    public Object k(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public ResetSheetAction() {
        super(1);
    }
}
