package app.form;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Clears the state of the stateful container component it is given.
 */
public final class DismissSheetAction extends mk.i_2 implements lk.l_2 {
    public static final DismissSheetAction instance = new DismissSheetAction();

    @Override
    public Object k(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public DismissSheetAction() {
        super(1);
    }
}
