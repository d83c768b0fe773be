/*
 * Binder wrapper around one block. On invoke, it checks that the StatefulContainerComponent is
 * non-null and calls build with that block, so the block configures the component's state for this
 * bind.
 */
package app.transaction.detail2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SectionAdder4 extends Lambda implements Function1 {
    public final Function1 $action;

    public SectionAdder4(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.build(this.$action);
        return Unit.INSTANCE;
    }
}
