/*
 * Clears a StatefulContainerComponent's state. It has no fields, so a single shared INSTANCE
 * covers every use.
 */
package app.nornevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SheetCloseAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Shared instance; it has no fields, so sharing it is enough.
     */
    public static final SheetCloseAction INSTANCE = new SheetCloseAction();

    public SheetCloseAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // Only clearState is called, and nothing else is done to the container.
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
