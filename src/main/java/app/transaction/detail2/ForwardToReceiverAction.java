/*
 * A function object that holds a callback. Given a StatefulContainerComponent, it passes that
 * callback to updateState and returns Unit, and updateState decides how the callback is applied.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ForwardToReceiverAction extends Lambda implements Function1 {
    public final Function1 callback;

    public ForwardToReceiverAction(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The stored callback is passed on as it is; this class never checks it for null.
        statefulContainerComponent.updateState(this.callback);
        return Unit.INSTANCE;
    }
}
