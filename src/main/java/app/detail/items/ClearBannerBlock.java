/*
 * Function object that clears the state of the StatefulContainerComponent it receives and returns
 * Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearBannerBlock extends Lambda implements Function1 {
    /**
     * Built once in the static initializer; it holds no per-instance state, so callers can share
     * it instead of allocating new ones.
     */
    public static final ClearBannerBlock instance;

    static {
        ClearBannerBlock singleton = new ClearBannerBlock();

        instance = singleton;
    }

    public ClearBannerBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        var realtimeRowComponent = (StatefulContainerComponent) arg;
        // A null argument throws here, so clearState is never reached.
        Intrinsics.checkNotNullParameter(realtimeRowComponent, "it");

        realtimeRowComponent.clearState();
        return Unit.INSTANCE;
    }
}
