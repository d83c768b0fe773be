/*
 * Stateless function object that clears the state of the StatefulContainerComponent it receives
 * and returns Unit; it does the same as ClearCacheAction.
 */
package app.home2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetPendingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * A single reusable instance, since the object keeps no fields.
     */
    public static final ResetPendingAction instance = new ResetPendingAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ResetPendingAction() {
        super(1);
    }
}
