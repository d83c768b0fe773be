/*
 * Binds a state action at construction; each invoke casts its argument to
 * StatefulContainerComponent, checks it for null, and calls patchState with the bound action
 * before returning Unit.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class FormActionWrapperTen
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 action;

    public FormActionWrapperTen(kotlin.jvm.functions.Function1 action) {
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
