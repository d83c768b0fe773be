/*
 * Clears a StatefulContainerComponent's state: invoke casts its argument, throws on null, calls
 * clearState and returns Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetAddressStep extends Lambda implements Function1 {
    /**
     * Holds no fields, so one shared INSTANCE can serve any number of callers.
     */
    public static final ResetAddressStep INSTANCE = new ResetAddressStep();

    public ResetAddressStep() {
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
