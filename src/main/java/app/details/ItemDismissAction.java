package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Clears the component state when a row is unbound, so a reused view keeps no old content.
 */
public final class ItemDismissAction extends mk.i_2 implements lk.l_2 {
    public static final ItemDismissAction INSTANCE = new ItemDismissAction();

    public ItemDismissAction() {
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
