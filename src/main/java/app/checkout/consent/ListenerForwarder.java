/*
 * Patches the state of a StatefulContainerComponent with a captured function, so a caller can
 * apply a state change to whichever component is passed in later.
 */
package app.checkout.consent;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ListenerForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $listener;

    public ListenerForwarder(kotlin.jvm.functions.Function1 listener) {
        super(1);
        this.$listener = listener;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The captured listener is passed on as it is; what it changes depends entirely on that
        // function.
        it.patchState(this.$listener);
        return Unit.INSTANCE;
    }
}
