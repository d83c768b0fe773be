/*
 * On each invoke, hands the captured $block to updateState of the given StatefulContainerComponent
 * and returns Unit. The block is reused for every container passed in.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardRefresher2 extends Lambda implements Function1 {
    /**
     * Captured when the refresher is built; final, so every call applies the same function.
     */
    public final Function1 $block;

    public ForwardRefresher2(Function1 function1) {
        super(1);
        this.$block = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$block);
        return Unit.INSTANCE;
    }
}
