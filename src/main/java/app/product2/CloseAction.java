package app.product2;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;

/**
 * Shared stateless instance that clears the container's state.
 */
public final class CloseAction extends Lambda implements Function1 {
    public static final CloseAction INSTANCE = new CloseAction();

    public CloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // Same effect as the reset, cancel, refresh and dismiss actions.
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
