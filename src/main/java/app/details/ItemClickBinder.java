package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Binds a row by passing the stored state function to the component's configure call.
 */
public final class ItemClickBinder extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 function;

    public ItemClickBinder(lk.l_2 function2) {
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
