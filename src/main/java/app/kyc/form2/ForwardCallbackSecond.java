/*
 * Single-argument callback passing the function it captured to the given
 * StatefulContainerComponent's patchState and returning Unit.
 */
package app.kyc.form2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ForwardCallbackSecond extends Lambda implements Function1 {
    /**
     * Stored at construction; every invoke call passes this same function to patchState.
     */
    public final Function1 $action;

    public ForwardCallbackSecond(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // This null check throws on a null component, so patchState only sees a real one.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(this.$action);
        return Unit.INSTANCE;
    }
}
