/*
 * Shared lambda that empties a StatefulContainerComponent's state by calling clearState on the
 * container passed in, then returns Unit.
 */
package kyc;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class CloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CloseAction INSTANCE = new CloseAction();

    public CloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        container.clearState();
        return Unit.INSTANCE;
    }
}
