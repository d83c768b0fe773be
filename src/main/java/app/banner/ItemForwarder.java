package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Binder wrapper that hands the stored block to the component's configure call.
 */
public final class ItemForwarder extends i_2 implements l_2 {
    public final l_2 block;

    public ItemForwarder(l_2 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object k(Object p1) {
        ((StatefulContainerComponent)p1).configure(this.block);
        return Unit.INSTANCE;
    }
}
