/*
 * Kotlin one-argument function object that installs the captured action on the
 * StatefulContainerComponent passed to invoke, then returns Unit.
 */
package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ActionForwarder3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    @Override
    public Object invoke(Object o) {
        // A wrong argument type fails this cast, and a null argument passes it but is rejected by
        // the check below.
        StatefulContainerComponent statefulContainerComponent =
                (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setAction(action);
        return Unit.INSTANCE;
    }

    public ActionForwarder3(kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.action = function1;
    }
}
