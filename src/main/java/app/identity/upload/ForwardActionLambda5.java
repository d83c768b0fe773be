/*
 * Forwards a captured action to the modifyState of the StatefulContainerComponent passed to
 * invoke.
 */
package app.identity.upload;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardActionLambda5 extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $action;

    public ForwardActionLambda5(Function1 action) {
        super(1);
        // Kept as a raw Function1 and passed unchanged to modifyState, with no type check on its
        // argument.
        this.$action = action;
    }

    @Override
    public Unit invoke(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.modifyState(this.$action);
        return Unit.INSTANCE;
    }
}
