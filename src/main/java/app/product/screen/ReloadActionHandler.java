/*
 * Stateless callback whose only action is clearState on the given StatefulContainerComponent.
 * ProductListBuilder sets INSTANCE as the filter row's unbinder.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadActionHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ReloadActionHandler INSTANCE = new ReloadActionHandler();

    public ReloadActionHandler() {
        super(1);
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * Null components throw at the check, so clearState is never called with null.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
