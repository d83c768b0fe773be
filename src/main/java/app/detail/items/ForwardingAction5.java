/*
 * Applies a captured update function to a StatefulContainerComponent. invoke casts the argument,
 * throws on null, hands the function to updateState and returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingAction5 extends Lambda implements Function1 {
    /**
     * Stored at construction and forwarded untouched each time invoke runs.
     */
    public final Function1 $action;

    public ForwardingAction5(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$action);
        return Unit.INSTANCE;
    }
}
