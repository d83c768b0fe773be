package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Clears the state of the selfie spacing row when it is unbound, so a recycled view starts empty.
 */
public final class ItemDismissActionSelfie extends mk.i_2 implements lk.l_2 {
    public static final ItemDismissActionSelfie INSTANCE = new ItemDismissActionSelfie();

    public ItemDismissActionSelfie() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
