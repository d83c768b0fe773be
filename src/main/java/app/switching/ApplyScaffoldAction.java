/*
 * Hands its captured update function to the updateState method of the StatefulContainerComponent
 * it receives, so one function object can update several components. A null component is rejected
 * with NullPointerException.
 */
package app.switching;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyScaffoldAction extends Lambda implements Function1 {

    public final Function1 action;

    public ApplyScaffoldAction(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.action);
        return Unit.INSTANCE;
    }
}
