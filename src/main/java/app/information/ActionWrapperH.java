/*
 * Applies the stored callback to a StatefulContainerComponent through patchState whenever invoke
 * runs, returning Unit so it fits a Function1 binder slot.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ActionWrapperH extends Lambda implements Function1 {
    public final Function1 callback;

    public ActionWrapperH(Function1 function1) {
        super(1);
        callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast runs first, so an argument of any other type throws ClassCastException. A null
        // argument fails the check labelled it.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(callback);
        return Unit.INSTANCE;
    }
}
