package app.form;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import app.ui.StatefulContainerComponent;
import rg.f_2;

/**
 * One-argument callback that applies the captured block to whichever container it receives.
 */
public final class BlockForwarder extends i_2 implements l_2 {
    public final l_2 block;

    public BlockForwarder(l_2 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        f_2.k(component, "it");
        // The block runs through update, so the container decides when and how its state changes.
        component.update(this.block);
        return Unit.INSTANCE;
    }
}
