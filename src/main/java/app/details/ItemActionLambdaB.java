/*
 * Carries a fixed update block and applies it to each stateful container it is invoked with,
 * through that container's update method.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionLambdaB extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1<Object, Object> block;

    public ItemActionLambdaB(Function1<Object, Object> function1) {
        super(1);
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent container = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(container, "it");
        // The same block object is forwarded on every call. Any state the block keeps is therefore
        // shared across all containers it is applied to.
        container.update(this.block);
        return Unit.INSTANCE;
    }
}
