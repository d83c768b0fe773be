/*
 * Kotlin one-argument callback that copies its captured action onto the StatefulContainerComponent
 * given to invoke and returns Unit.
 */
package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ActionForwarderC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    @Override
    public Object invoke(Object o) {
        // A wrong type fails the cast here, and a null argument throws at the parameter check, so
        // setAction never sees null.
        StatefulContainerComponent statefulContainerComponent =
                (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setAction(action);
        return Unit.INSTANCE;
    }

    public ActionForwarderC(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.action = function1;
    }

}
