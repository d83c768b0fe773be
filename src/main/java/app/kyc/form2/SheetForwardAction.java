/*
 * Forwards its stored action to whatever StatefulContainerComponent it is invoked with, by calling
 * applyAction, and returns Unit. A null component fails the null check before the action is
 * applied.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetForwardAction extends Lambda implements Function1 {
    public final Function1<? super StatefulContainerComponent, Unit> action;

    public SheetForwardAction(Function1<? super StatefulContainerComponent, Unit> function1) {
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
