/*
 * Binds an action to a one-argument function that, given a stateful container component, rejects
 * null and then calls patch on it with that action.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApplyToggleLambda extends Lambda implements Function1 {

    public final Function1 action;

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent it = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns Unit after patching so it fits any Function1 slot.
        it.patch(action);
        return Unit.INSTANCE;
    }

    public ApplyToggleLambda(Function1 action) {
        super(1);
        this.action = action;
    }
}
