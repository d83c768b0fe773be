/*
 * Singleton callback that calls clearState on a StatefulContainerComponent. Because it keeps no
 * state, the one INSTANCE can be used wherever such a reset is needed.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetActionHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ResetActionHandler INSTANCE = new ResetActionHandler();

    public ResetActionHandler() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * invoke calls this and then returns Unit.INSTANCE.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
