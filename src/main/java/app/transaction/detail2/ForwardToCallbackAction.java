package app.transaction.detail2;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.StatefulContainerComponent;

/**
 * One-argument callback that hands the stored callback to a StatefulContainerComponent's
 * updateState, so that component applies it.
 */
public final class ForwardToCallbackAction extends i_2 implements l_2 {
    public final l_2 callback;

    public ForwardToCallbackAction(l_2 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        f_2.k(statefulContainerComponent, "it");
        // The callback is stored as given at construction and is not checked for null here.
        statefulContainerComponent.updateState(this.callback);
        return Unit.INSTANCE;
    }
}
