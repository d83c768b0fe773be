/*
 * Holds a callback and, on invoke, applies it to the received StatefulContainerComponent with
 * patchState, returning Unit.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ActionWrapperG extends Lambda implements Function1 {
    public final Function1 callback;

    public ActionWrapperG(Function1 function1) {
        super(1);
        callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // A wrong argument type fails at this cast. A null argument fails at the next check,
        // before any state is patched.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(callback);
        return Unit.INSTANCE;
    }
}
