/*
 * Shared stateless function that calls clearState on the StatefulContainerComponent passed in and
 * returns Unit. A null argument fails the parameter check before the state is touched.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetDismissAction extends Lambda implements Function1 {
    public static final SheetDismissAction instance = new SheetDismissAction();

    public SheetDismissAction() {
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
