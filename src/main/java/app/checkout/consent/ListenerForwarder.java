package app.checkout.consent;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Applies the captured listener as a state patch to the given container.
 */
public final class ListenerForwarder extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 $listener;

    public ListenerForwarder(lk.l_2 listener) {
        super(1);
        this.$listener = listener;
    }

    @Override
    public Object k(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        rg.f_2.k(it, "it");
        it.patchState(this.$listener);
        return Unit.INSTANCE;
    }
}
