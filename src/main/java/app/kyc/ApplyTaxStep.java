package app.kyc;

import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Applies the stored patch function to the incoming container.
 */
public final class ApplyTaxStep extends Lambda implements Function1 {
    public final Function1 action;

    public ApplyTaxStep(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The action is kept for the lifetime of the step and applied each time it runs.
        statefulContainerComponent.patchState(this.action);
        return Unit.INSTANCE;
    }
}
