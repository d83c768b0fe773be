/*
 * Singleton lambda that clears the state of the StatefulContainerComponent it is invoked with and
 * returns Unit.
 */
package kyc;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        container.clearState();
        return Unit.INSTANCE;
    }
}
