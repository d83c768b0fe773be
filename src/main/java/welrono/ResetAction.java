/*
 * Stateless callback that clears the state of the StatefulContainerComponent it receives. One
 * INSTANCE is reused by all callers. The Object bridge casts the argument, so a wrong type throws
 * ClassCastException, and it returns Unit.
 */
package welrono;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((StatefulContainerComponent) p0);
        return Unit.INSTANCE;
    }

    /**
     * A null component is rejected before clearState is called.
     */
    public final void invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
    }
}
