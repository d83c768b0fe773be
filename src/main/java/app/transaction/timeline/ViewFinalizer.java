package app.transaction.timeline;

import app.coroutines.Lambda;
import app.functions.Function1;
import app.intrinsics.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Clears a container's state; one shared instance is used, since it captures nothing.
 */
public final class ViewFinalizer extends Lambda implements Function1 {

    public static final ViewFinalizer instance = new ViewFinalizer();

    public ViewFinalizer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();

        return Unit.INSTANCE;
    }
}
