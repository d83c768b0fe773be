/*
 * Clears the state of the StatefulContainerComponent passed to it and returns Unit; non-component
 * arguments fail the cast and null fails the not-null check.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetBuilderAction3 extends Lambda implements Function1 {
    /**
     * Reusable shared instance; the function carries no captured values, so every caller can share
     * it.
     */
    public static final ResetBuilderAction3 INSTANCE = new ResetBuilderAction3();

    public ResetBuilderAction3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
