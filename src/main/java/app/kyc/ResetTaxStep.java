/*
 * Clears the state of the StatefulContainerComponent it is given: invoke casts, throws on null,
 * runs clearState and returns Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetTaxStep extends Lambda implements Function1 {
    /**
     * Carries no fields, which lets every caller share this single instance.
     */
    public static final ResetTaxStep INSTANCE = new ResetTaxStep();

    public ResetTaxStep() {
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
