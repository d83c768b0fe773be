package checkout.subscription2;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;

/**
 * Forwards a stored configuration function to a stateful container.
 */
public final class ForwardActionFour extends Lambda implements Function1 {

    public final Function1 config;

    public ForwardActionFour(final Function1 function1) {
        super(1);
        this.config = function1;
    }

    @Override
    public Object invoke(final Object o) {
        final StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // Hands the config to the container; this class keeps no state of its own.
        statefulContainerComponent.configure(this.config);
        return Unit.INSTANCE;
    }
}
