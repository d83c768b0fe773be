/*
 * Passes a fixed update block, captured at construction, to the update method of whichever
 * StatefulContainerComponent it is invoked with.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class BlockForwarder extends Lambda implements Function1 {
    public final Function1 block;

    public BlockForwarder(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object o) {
        // An argument of another type fails here with a ClassCastException before the null check
        // runs.
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.update(this.block);
        return Unit.INSTANCE;
    }
}
