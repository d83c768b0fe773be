/*
 * Calls bind on the given StatefulContainerComponent with the action held since construction, and
 * returns Unit; a null component throws first.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardActionTwo extends Lambda implements Function1 {
    /**
     * Stored without a check and never changed, so every bind receives this object.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.bind(this.action);
        return Unit.INSTANCE;
    }

    public ForwardActionTwo(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
