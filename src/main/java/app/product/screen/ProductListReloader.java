/*
 * Singleton callback that calls clearState on the StatefulContainerComponent passed to it and does
 * nothing else. It holds no data, so INSTANCE is shared.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListReloader extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ProductListReloader INSTANCE = new ProductListReloader();

    public ProductListReloader() {
        super(1);
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * A null component is rejected by the check before clearState runs.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
