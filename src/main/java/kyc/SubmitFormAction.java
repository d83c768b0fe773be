/*
 * Singleton that, when invoked with a StatefulContainerComponent, calls clearState on it and
 * returns Unit; it does exactly what ResetFormAction does.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class SubmitFormAction
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public static final SubmitFormAction INSTANCE =
            new SubmitFormAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }

    public SubmitFormAction() {
        super(1);
    }
}
