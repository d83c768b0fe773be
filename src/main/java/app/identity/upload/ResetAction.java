/*
 * Calls clearState on the StatefulContainerComponent it is applied to and returns Unit.
 */
package app.identity.upload;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
    /**
     * The class holds nothing, so every caller can share this one instance.
     */
    public static final ResetAction instance = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        // A null component throws before clearState runs.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
