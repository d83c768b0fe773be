/*
 * Holds an update block and, when invoked with a stateful container, applies it by calling the
 * container's update with that block.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionLambdaAlt extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1<Object, Object> block;

    public ItemActionLambdaAlt(Function1<Object, Object> function1) {
        super(1);
        this.block = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent container = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(container, "it");
        // The stored block is forwarded as is, so its effect is set entirely by the block and by
        // how the container's update applies it.
        container.update(this.block);
        return Unit.INSTANCE;
    }
}
