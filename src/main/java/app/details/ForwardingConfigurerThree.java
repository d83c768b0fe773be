/*
 * Used as an item binder, it forwards its block to bind on whichever StatefulContainerComponent it
 * is invoked with.
 */
package app.details;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingConfigurerThree extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $block;

    public ForwardingConfigurerThree(Function1 function1) {
        super(1);
        // The block is stored without a type argument or null check, exactly as passed.
        this.$block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.$block);
        return Unit.INSTANCE;
    }
}
