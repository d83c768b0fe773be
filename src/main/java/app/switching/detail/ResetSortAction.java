/*
 * Calls clearState on the StatefulContainerComponent it is given, after rejecting a null argument,
 * and returns Unit. A single INSTANCE is built once in the static block and reused wherever this
 * reset is needed.
 */
package app.switching.detail;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetSortAction extends Lambda implements Function1 {
    public static final ResetSortAction INSTANCE;

    static {
        INSTANCE = new ResetSortAction();
    }

    public ResetSortAction() {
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
