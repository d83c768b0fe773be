/*
 * Applies a function given at construction to a StatefulContainerComponent through configure. Its
 * body is the same as SheetActionForwarder's, but it is a separate type.
 */
package app.nornevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SheetContentForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $action;

    public SheetContentForwarder(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // The container decides what configure does with the function.
        statefulContainerComponent2.configure(this.$action);
        return Unit.INSTANCE;
    }
}
