/*
 * A reusable reset lambda: each call casts its argument to a StatefulContainerComponent, checks
 * that it is non-null and calls clearState on it. The shared INSTANCE comes from the static
 * initializer, and each call returns Unit.
 */
package app.switching.detail;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function1 {
    public static final ResetStateAction INSTANCE;

    static {
        INSTANCE = new ResetStateAction();
    }

    public ResetStateAction() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
