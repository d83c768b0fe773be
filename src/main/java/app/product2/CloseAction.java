/*
 * A stateless singleton callback: given a StatefulContainerComponent, it calls clearState on it
 * and returns Unit. Its body is the same as CancelAction's.
 */
package app.product2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CloseAction extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke uses nothing but its argument.
     */
    public static final CloseAction INSTANCE = new CloseAction();

    public CloseAction() {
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
