/*
 * Applies a stored patch function to a stateful container. invoke casts its argument to
 * StatefulContainerComponent, rejects null and passes the callback to applyPatch.
 */
package checkout.subscription;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelegatingActionForwarder extends Lambda implements Function1 {
    /**
     * The patch applied to every component this forwarder is invoked with; it is shared across
     * calls.
     */
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.applyPatch(this.callback);
        return Unit.INSTANCE;
    }

    public DelegatingActionForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
