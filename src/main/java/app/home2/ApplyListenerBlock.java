package app.home2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Applies the stored listener block to a stateful container, which must be non-null.
 */
public final class ApplyListenerBlock extends mk.i_2 implements lk.l_2 {

    public final lk.l_2 block;

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        rg.f_2.k(component, "it");
        component.apply(block);
        return Unit.INSTANCE;
    }

    public ApplyListenerBlock(lk.l_2 block) {
        super(1);
        this.block = block;
    }

}
