package app.information;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * Same behaviour as ActionWrapper; it patches the state with the stored callback.
 */
public final class ActionWrapperG extends i_2 implements l_2 {
    public final l_2 callback;

    public ActionWrapperG(l_2 function1) {
        super(1);
        callback = function1;
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Throws if the component is null, naming it "it".
        f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(callback);
        return Unit.INSTANCE;
    }
}
