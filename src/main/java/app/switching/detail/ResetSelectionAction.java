/*
 * When called with a non-null StatefulContainerComponent, it resets that component through
 * clearState and returns Unit. The static initializer creates one shared INSTANCE, which works for
 * any component because the lambda holds no state.
 */
package app.switching.detail;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetSelectionAction extends Lambda implements Function1 {
    public static final ResetSelectionAction INSTANCE;

    static {
        INSTANCE = new ResetSelectionAction();
    }

    public ResetSelectionAction() {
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
