/*
 * Stateless callback that calls clearState on the given StatefulContainerComponent.
 * ProductListBuilder sets INSTANCE as the unbinder of the separator row it adds when tags exist.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearActionHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ClearActionHandler INSTANCE = new ClearActionHandler();

    public ClearActionHandler() {
        super(1);
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * Null components are rejected before clearState is reached.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
