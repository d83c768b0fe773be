/*
 * Forwards a stored patch function to a stateful container: invoke takes the
 * StatefulContainerComponent it is called with and hands the callback to its applyPatch. It then
 * returns Unit, and a null component is rejected before anything is applied.
 */
package checkout.subscription;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Behaves the same as DelegatingActionForwarder, so either can wrap a patch for a
 * StatefulContainerComponent.
 */
public final class ActionForwarder extends Lambda implements Function1 {

    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.applyPatch(this.callback);
        return Unit.INSTANCE;
    }

    public ActionForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
