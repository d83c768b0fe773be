/*
 * A stateless one-argument callback, reused through the INSTANCE singleton, that receives a
 * StatefulContainerComponent and calls clearState on it, returning Unit.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearActionOne extends Lambda implements Function1 {
    public static final ClearActionOne INSTANCE = new ClearActionOne();

    public ClearActionOne() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null argument fails this check, so clearState is never called with null.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
