package app.checkout.consent;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Shared single instance that clears the container's state.
 */
public final class DismissSheetAction extends mk.i_2 implements lk.l_2 {
    public static final DismissSheetAction INSTANCE = new DismissSheetAction();

    public DismissSheetAction() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        rg.f_2.k(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
