/*
 * A one-argument function object that applies its stored block to the StatefulContainerComponent
 * it is given and returns Unit, so the block can be passed wherever a component callback is
 * expected.
 */
package app.home2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ApplyListenerBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 block;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        // A null component throws NullPointerException naming the parameter "it", before the block
        // is applied.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "it");
        component.apply(block);
        return Unit.INSTANCE;
    }

    public ApplyListenerBlock(kotlin.jvm.functions.Function1 block) {
        super(1);
        this.block = block;
    }

}
