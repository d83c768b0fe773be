/*
 * Stateless function that, given a StatefulContainerComponent, calls its clearState and returns
 * Unit.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance, reusable across calls because the class keeps no state.
     */
    public static final ResetListAction INSTANCE = new ResetListAction();

    public ResetListAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }
}
