/*
 * Resets a StatefulContainerComponent by calling its clearState, returning Unit; the argument is
 * cast and checked for null before the call.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetListAction extends Lambda implements Function1 {
    /**
     * Shared instance used by all callers, possible because the function captures nothing.
     */
    public static final ResetListAction INSTANCE = new ResetListAction();

    public ResetListAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
