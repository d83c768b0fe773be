package app.transaction.detail2;

import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import rg.Intrinsics;

/**
 * Shared callback that clears a container's state; stateless, so the single instance is reused.
 */
public final class DismissAction2 extends Lambda implements Function1 {
    public static final DismissAction2 INSTANCE = new DismissAction2();

    public DismissAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
