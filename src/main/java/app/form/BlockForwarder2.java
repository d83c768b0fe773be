/*
 * Forwards the block given at construction to the update method of each StatefulContainerComponent
 * it is applied to, returning Unit.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class BlockForwarder2 extends Lambda implements Function1 {
    public final Function1 block;

    public BlockForwarder2(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object o) {
        // Passing anything but a StatefulContainerComponent fails at this cast with a
        // ClassCastException.
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.update(this.block);
        return Unit.INSTANCE;
    }
}
