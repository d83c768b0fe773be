/*
 * Calls clearState on the StatefulContainerComponent it is applied to and returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAction4 extends Lambda implements Function1 {
    /**
     * No per-call state is kept, so all callers can share this instance.
     */
    public static final ResetAction4 instance = new ResetAction4();

    public ResetAction4() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        // Throws on a null component before clearState runs.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
