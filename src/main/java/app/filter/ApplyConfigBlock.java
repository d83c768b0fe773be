/*
 * Wraps a configuration block as a one-argument function: when invoked with a
 * StatefulContainerComponent, it passes the stored block to that component's configure method and
 * returns Unit.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyConfigBlock extends Lambda implements Function1 {
    public final Function1 block;

    public ApplyConfigBlock(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.configure(this.block);
        return Unit.INSTANCE;
    }
}
