package app.fund.list;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import lk.Function1;
import rg.Intrinsics;

/**
 * Shared stateless instance that resets a container by clearing its state.
 */
public final class ToolbarBuild extends Lambda implements Function1 {
    public static final ToolbarBuild instance = new ToolbarBuild();

    @Override // lk.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // Clears the container's state rather than applying anything to it.
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }

    public ToolbarBuild() {
        super(1);
    }
}
