/*
 * Wraps a configuration function so it can be applied later: each call null-checks the
 * StatefulContainerComponent and forwards the function to its configure method.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ForwardActionSeven extends Lambda implements Function1 {

    /**
     * Kept as given and reused on every call; no null check is done when it is stored.
     */
    public final Function1 config;

    public ForwardActionSeven(final Function1 function1) {
        super(1);
        this.config = function1;
    }

    @Override
    public Object invoke(final Object o) {
        final StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.config);
        return Unit.INSTANCE;
    }
}
