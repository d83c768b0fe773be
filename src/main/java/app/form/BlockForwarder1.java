package app.form;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import app.ui.StatefulContainerComponent;
import rg.f_2;

/**
 * One-argument callback that forwards the captured block to the received container's update
 * method.
 */
public final class BlockForwarder1 extends i_2 implements l_2 {
    public final l_2 block;

    public BlockForwarder1(l_2 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        f_2.k(component, "it");
        // The container owns its state, so the block is applied through update instead of being
        // run directly.
        component.update(this.block);
        return Unit.INSTANCE;
    }
}
