/*
 * Resets a StatefulContainerComponent by calling clearState. It has no fields, so one shared
 * INSTANCE is all that is needed.
 */
package app.nornevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SheetDismissAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Shared instance that keeps no per-call data.
     */
    public static final SheetDismissAction INSTANCE = new SheetDismissAction();

    public SheetDismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // Has the same effect as SheetCloseAction: it only clears the container state.
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
