package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Clears the component state on unbind, so a recycled view keeps no old content.
 */
public final class ItemDismissActionLast extends mk.i_2 implements lk.l_2 {
    public static final ItemDismissActionLast INSTANCE = new ItemDismissActionLast();

    public ItemDismissActionLast() {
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
