/*
 * Applies a stored callback to whichever StatefulContainerComponent it receives, as a one-argument
 * function that returns Unit.
 */
package app.kyc.document;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApplyConfigLambda extends Lambda implements Function1 {
    /**
     * Set once in the constructor and passed unchanged to StatefulContainerComponent.apply on
     * every call.
     */
    public final Function1 callback;

    public ApplyConfigLambda(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent it = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        it.apply(this.callback);
        return Unit.INSTANCE;
    }
}
