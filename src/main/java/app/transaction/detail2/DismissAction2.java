package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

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
