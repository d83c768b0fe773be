/*
 * Single shared function that calls clearState on the StatefulContainerComponent it receives and
 * returns Unit; the class has no fields, so one INSTANCE serves every caller.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearBuilderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearBuilderAction INSTANCE = new ClearBuilderAction();

    public ClearBuilderAction() {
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
