/*
 * Passes a stored update block to a StatefulContainerComponent's updateState. The block is fixed
 * at construction, and the same one is passed on every call.
 */
package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListBlockForwarder extends Lambda implements Function1 {

    public final Function1 block;

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(
           it, "it");
        // The block is handed over unevaluated, and the container applies it to its own state.
        it.updateState(this.block);
        return Unit.INSTANCE;
    }

    public ListBlockForwarder(Function1 block) {
       super(1);
       this.block = block;
    }
}
