/*
 * Turns a state-update function into a step that runs on a StatefulContainerComponent: invoke
 * casts the argument, rejects null, calls patchState with the stored action and returns Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ApplyInvestorStep extends Lambda implements Function1 {
    /**
     * Set once in the constructor and passed as is to patchState each time invoke runs.
     */
    public final Function1 action;

    public ApplyInvestorStep(Function1 function1) {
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
