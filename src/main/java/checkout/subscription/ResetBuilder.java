/*
 * Stateless function that calls clearState on the StatefulContainerComponent passed in; it is
 * identical to DismissBuilder and HideBuilder.
 */
package checkout.subscription;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetBuilder extends Lambda implements Function1 {
    /**
     * invoke keeps nothing between calls, so the single INSTANCE serves all callers.
     */
    public static final ResetBuilder INSTANCE = new ResetBuilder();

    public ResetBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) value;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
