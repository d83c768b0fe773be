/*
 * Clears the state of the StatefulContainerComponent it receives; it holds no fields, so one
 * shared INSTANCE serves every caller.
 */
package app.kyc.document;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReleaseLambda extends Lambda implements Function1 {
    public static final ReleaseLambda INSTANCE = new ReleaseLambda();

    public ReleaseLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent it = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // For an InfoBar this first clears the icon and detaches the switch listener, then clears
        // the base state.
        it.clearState();
        return Unit.INSTANCE;
    }
}
