package app.fund.list;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import lk.Function1;
import rg.Intrinsics;

/**
 * Shared stateless instance; invoking it clears the state of the container passed in.
 */
public final class SheetBuild extends Lambda implements Function1 {
    public static final SheetBuild instance = new SheetBuild();

    @Override // lk.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // Resets the container's state before it is reused.
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }

    public SheetBuild() {
        super(1);
    }
}
