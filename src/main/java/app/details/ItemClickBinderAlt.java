package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Binds the identity section spacing row by applying its stored state function.
 */
public final class ItemClickBinderAlt extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 function;

    public ItemClickBinderAlt(lk.l_2 function2) {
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
