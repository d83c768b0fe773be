/*
 * Stateless function, shared through instance, that calls clearState on any
 * StatefulContainerComponent passed to it and returns Unit. A null component is rejected by the
 * parameter check first.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetCleanupAction extends Lambda implements Function1 {
    public static final SheetCleanupAction instance = new SheetCleanupAction();

    public SheetCleanupAction() {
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
