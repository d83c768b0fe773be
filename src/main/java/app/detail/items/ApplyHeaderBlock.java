/*
 * Function object that applies the action given at construction to a StatefulContainerComponent
 * through configure and returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyHeaderBlock extends Lambda implements Function1 {
    public final Function1 action;

    public ApplyHeaderBlock(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object arg) {
        var realtimeRowComponent = (StatefulContainerComponent) arg;
        // Fails with an exception on a null argument, before configure is reached.
        Intrinsics.checkNotNullParameter(realtimeRowComponent, "it");

        realtimeRowComponent.configure(this.action);
        return Unit.INSTANCE;
    }
}
