/*
 * Wraps a state function and passes it to patchState on whatever StatefulContainerComponent it
 * receives. A null component fails the parameter check before patchState is reached.
 */
package app.kyc.form;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChainedActionA extends Lambda implements Function1 {
    /**
     * Stored once and handed unchanged to patchState on every invoke. It is not checked for null
     * here.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object receiver) {
        StatefulContainerComponent it = (StatefulContainerComponent) receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        it.patchState(this.action);
        return Unit.INSTANCE;
    }

    public ChainedActionA(Function1 function1) {
      super(1);
      this.action = function1;
    }
}
