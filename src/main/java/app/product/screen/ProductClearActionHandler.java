/*
 * Stateless unbinding callback that calls clearState on the StatefulContainerComponent it is
 * given. One shared INSTANCE serves all callers because the class has no fields.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClearActionHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ProductClearActionHandler INSTANCE = new ProductClearActionHandler();

    public ProductClearActionHandler() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * Throws on a null component before clearState is called.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
