/*
 * Singleton function that calls clearState on the StatefulContainerComponent it is given and
 * returns Unit; the cast and null check run before the container is touched.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetFormAction
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public static final ResetFormAction INSTANCE =
            new ResetFormAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }

    public ResetFormAction() {
        super(1);
    }
}
