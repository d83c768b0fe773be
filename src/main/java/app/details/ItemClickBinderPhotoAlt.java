package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Binds the selfie drop area by applying the selfie binder through configure.
 */
public final class ItemClickBinderPhotoAlt extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 function;

    public ItemClickBinderPhotoAlt(lk.l_2 function2) {
        super(1);
        this.function = function2;
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.function);
        return Unit.INSTANCE;
    }
}
