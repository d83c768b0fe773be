/*
 * Shared singleton function that clears the state of the StatefulContainerComponent it is invoked
 * with.
 */
package app.switching.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetBinderB extends Lambda implements Function1 {
    /**
     * One instance is enough because the binder holds no fields.
     */
    public static final ResetBinderB INSTANCE = new ResetBinderB();

    public ResetBinderB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // A non-component argument fails the cast above before this runs.
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
