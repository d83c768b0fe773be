/*
 * Wraps a state-update block as a one-argument function: given a StatefulContainerComponent, it
 * passes the stored block to that component's updateState and returns Unit, so the block can be
 * applied to a component later.
 */
package app.dana.payment;

import app.ui.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockForwarder extends Lambda implements Function1 {
    public final Function1 block;

    @Override
    public Object invoke(Object o) {
        // An argument that is not a component fails this cast before the null check runs.
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.updateState(block);
        return Unit.INSTANCE;
    }

    public BlockForwarder(Function1 block) {
        super(1);
        this.block = block;
    }
}
