package app.information;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * Same behaviour as ActionWrapper; used for the missing-headline row. It patches the state with
 * the given block.
 */
public final class ActionWrapperC extends i_2 implements l_2 {
    public final l_2 block;

    public ActionWrapperC(l_2 function1) {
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
