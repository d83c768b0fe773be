package app.banner;

import checks.Intrinsics;
import functions.Function1;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Shared unbinder that clears the container's state on recycle.
 */
public final class ActionClearer4 extends Lambda implements Function1<StatefulContainerComponent<?>, Unit> {
    public static final ActionClearer4 INSTANCE = new ActionClearer4();

    public ActionClearer4() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent<?> container) {
        Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }
}
