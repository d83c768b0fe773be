/*
 * Wraps a one-argument state action so it can run against a StatefulContainerComponent: invoking
 * the wrapper casts its argument to the container and hands the stored action to patchState.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ActionOnFormCreatorWrapper
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 action;

    public ActionOnFormCreatorWrapper(kotlin.jvm.functions.Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        // A null argument gets through the cast but is rejected here, before patchState is
        // reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
        container.patchState(this.action);
        return Unit.INSTANCE;
    }
}
