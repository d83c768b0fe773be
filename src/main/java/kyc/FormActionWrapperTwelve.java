/*
 * Delays a state action until a StatefulContainerComponent is supplied; invoke then calls
 * patchState with the action and returns Unit, after rejecting null or non-container arguments.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class FormActionWrapperTwelve
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 action;

    public FormActionWrapperTwelve(kotlin.jvm.functions.Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent container = (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
        container.patchState(this.action);
        return Unit.INSTANCE;
    }
}
