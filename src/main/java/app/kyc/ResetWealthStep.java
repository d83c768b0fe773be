/*
 * Calls clearState on the StatefulContainerComponent passed in, after casting it and throwing on
 * null, and always returns Unit.
 */
package app.kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetWealthStep extends Lambda implements Function1 {
    /**
     * Stateless, so one shared INSTANCE covers all calls.
     */
    public static final ResetWealthStep INSTANCE = new ResetWealthStep();

    public ResetWealthStep() {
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
