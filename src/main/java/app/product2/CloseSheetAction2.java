package app.product2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Shared stateless instance that clears the component's state when invoked.
 */
public final class CloseSheetAction2 extends mk.i_2 implements lk.l_2 {
    public static final CloseSheetAction2 instance = new CloseSheetAction2();

    public CloseSheetAction2() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((StatefulContainerComponent) obj, "it");
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }
}
