/*
 * Resets a StatefulContainerComponent: the argument is cast, null-checked, and cleared with
 * clearState, and the result is always Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetIncomeStep extends Lambda implements Function1 {
    /**
     * Stateless, so this single instance is reused rather than building a new one per call.
     */
    public static final ResetIncomeStep INSTANCE = new ResetIncomeStep();

    public ResetIncomeStep() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
