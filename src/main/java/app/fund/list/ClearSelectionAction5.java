/*
 * Stateless function that calls clearState on the StatefulContainerComponent passed in and returns
 * Unit.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearSelectionAction5 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Single shared instance, reusable across calls because the class keeps no state.
     */
    public static final ClearSelectionAction5 INSTANCE = new ClearSelectionAction5();

    public ClearSelectionAction5() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }
}
