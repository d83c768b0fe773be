package app.banner;

import checks.Intrinsics;
import functions.Function1;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Binder that applies the stored action to a container each time it is bound.
 */
public final class SectionActionWrapper extends Lambda implements Function1<StatefulContainerComponent<?>, Unit> {
    public final Function1 $action;

    @Override
    public Unit invoke(StatefulContainerComponent<?> container) {
        Intrinsics.checkNotNullParameter(container, "it");
        // The action is the one captured at construction and is never replaced.
        container.configure(this.$action);
        return Unit.INSTANCE;
    }

    public SectionActionWrapper(Function1 function1) {
        super(1);
        this.$action = function1;
    }
}
