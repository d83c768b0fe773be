/*
 * Field-free Function1 that resets a StatefulContainerComponent by calling its clearState and then
 * returns Unit; callers can share the static INSTANCE.
 */
package app.form;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCompletedActionC extends Lambda implements Function1 {
    public static final ClearCompletedActionC INSTANCE = new ClearCompletedActionC();

    public ClearCompletedActionC() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // The receiving component must be non-null; otherwise this check throws before any state
        // is cleared.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
