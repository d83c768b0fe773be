/*
 * Adapts a state-update function to a one-argument step on a StatefulContainerComponent: invoke
 * casts its argument, throws on null, and passes the stored action to patchState, returning Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ApplyAddressStep extends Lambda implements Function1 {
    /**
     * The action is fixed at construction and handed unchanged to patchState on every call.
     */
    public final Function1 action;

    public ApplyAddressStep(Function1 function1) {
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
