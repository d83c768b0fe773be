/*
 * Stateless callback that clears a StatefulContainerComponent's state; callers share its single
 * INSTANCE.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SheetDismissAction extends Lambda implements Function1 {
    /**
     * Safe to share because invoke touches only its argument.
     */
    public static final SheetDismissAction INSTANCE = new SheetDismissAction();

    public SheetDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
