package app.information;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * Binder adapter: applies the given state block to the component through patchState, so only the
 * fields the block sets change.
 */
public final class ActionWrapper extends i_2 implements l_2 {
    public final l_2 block;

    public ActionWrapper(l_2 function1) {
        super(1);
        block = function1;
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Throws if the component is null, naming it "it".
        f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(block);
        return Unit.INSTANCE;
    }
}
