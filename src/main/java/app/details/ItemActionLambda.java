/*
 * Wraps an update block so it can be applied to any stateful container. Invoking it hands the
 * stored block to that container's update method.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1<Object, Object> block;

    public ItemActionLambda(Function1<Object, Object> function1) {
        super(1);
        this.block = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent container = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(container, "it");
        // The block is passed on unchanged; what it alters depends on the block itself and on the
        // container's update.
        container.update(this.block);
        return Unit.INSTANCE;
    }
}
