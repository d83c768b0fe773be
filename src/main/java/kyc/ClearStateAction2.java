/*
 * Singleton lambda that casts its argument to StatefulContainerComponent, calls clearState on it
 * and returns Unit; it holds no state of its own.
 */
package kyc;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ClearStateAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearStateAction2 INSTANCE = new ClearStateAction2();

    public ClearStateAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        container.clearState();
        return Unit.INSTANCE;
    }
}
