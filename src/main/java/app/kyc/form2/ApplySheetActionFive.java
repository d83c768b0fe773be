/*
 * Applies the captured action to any StatefulContainerComponent it receives by calling patchState
 * with that action, then returns Unit.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplySheetActionFive extends Lambda implements Function1 {
    public final Function1 $action;

    public ApplySheetActionFive(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null component throws here, before any patch is applied.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // Every call passes the same captured action, so each component this is applied to is
        // patched with the same function.
        statefulContainerComponent.patchState(this.$action);
        return Unit.INSTANCE;
    }
}
