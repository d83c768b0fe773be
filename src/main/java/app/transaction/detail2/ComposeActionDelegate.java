/*
 * Wraps one function and, when invoked with a StatefulContainerComponent, hands that function to
 * the container's patch method and returns Unit. The wrapped function is fixed at construction and
 * reused on every call.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeActionDelegate extends Lambda implements Function1 {

    /**
     * Passed unchanged to patch on each invoke; the constructor does not null-check it.
     */
    public final Function1 action;

    public ComposeActionDelegate(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patch(this.action);
        return Unit.INSTANCE;
    }
}
