/*
 * Wraps a state-update function as a one-argument step for a StatefulContainerComponent: the
 * argument is cast, null-checked, and given the stored action through patchState, and the result
 * is always Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ApplyTaxStep extends Lambda implements Function1 {
    /**
     * Captured at construction; every invoke forwards this same function to patchState.
     */
    public final Function1 action;

    public ApplyTaxStep(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(this.action);
        return Unit.INSTANCE;
    }
}
