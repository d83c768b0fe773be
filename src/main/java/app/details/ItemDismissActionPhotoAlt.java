package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Clears the selfie drop area state on unbind, so a recycled view shows no old photo or error.
 */
public final class ItemDismissActionPhotoAlt extends mk.i_2 implements lk.l_2 {
    public static final ItemDismissActionPhotoAlt INSTANCE = new ItemDismissActionPhotoAlt();

    public ItemDismissActionPhotoAlt() {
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
