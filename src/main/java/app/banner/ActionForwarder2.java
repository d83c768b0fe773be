/*
 * Binder callback that holds a configuration function and, on each invoke, passes it to the given
 * container's configure method, so the same action is applied whenever a container is bound.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ActionForwarder2 extends Lambda<Unit> implements Function1<StatefulContainerComponent<?, ?>, Unit> {
    /**
     * Stored as given at construction, with no null check, and passed on unchanged.
     */
    public final Function1 $action;

    public ActionForwarder2(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent<?, ?> container) {
        Intrinsics.checkNotNullParameter(container, "it");
        container.configure(this.$action);
        return Unit.INSTANCE;
    }
}
