/*
 * Relays the action given at construction to each StatefulContainerComponent it is invoked with
 * through applyAction, returning Unit. A null component throws before anything is relayed.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetForwardRelay extends Lambda implements Function1 {
    public final Function1<? super StatefulContainerComponent, Unit> action;

    public SheetForwardRelay(Function1<? super StatefulContainerComponent, Unit> function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.applyAction(this.action);
        return Unit.INSTANCE;
    }
}
