/*
 * Single shared function that calls clearState on the StatefulContainerComponent it receives and
 * returns Unit, the same steps as ClearBuilderAction; it holds no fields, so one INSTANCE serves
 * all callers.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetBuilderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetBuilderAction INSTANCE = new ResetBuilderAction();

    public ResetBuilderAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "it");
        component.clearState();
        return Unit.INSTANCE;
    }
}
