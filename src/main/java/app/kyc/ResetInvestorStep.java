/*
 * Empties a StatefulContainerComponent's state: invoke casts the argument, rejects null, calls
 * clearState and returns Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetInvestorStep extends Lambda implements Function1 {
    /**
     * Has no per-call data, so this one shared instance is enough for every use.
     */
    public static final ResetInvestorStep INSTANCE = new ResetInvestorStep();

    public ResetInvestorStep() {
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
