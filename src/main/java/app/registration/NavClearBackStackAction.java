/*
 * Shared, stateless callback that takes a StatefulContainerComponent and clears its state. It
 * holds no fields of its own, so the single INSTANCE can serve every call.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavClearBackStackAction extends Lambda implements Function1 {

    public static final NavClearBackStackAction INSTANCE = new NavClearBackStackAction();

    public NavClearBackStackAction() {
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
