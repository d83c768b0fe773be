/*
 * One-argument callback that applies the stored delegate to a StatefulContainerComponent through
 * patchState and returns Unit.
 */
package app.form;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvokeWithDelegateAlt extends Lambda implements Function1 {
    /**
     * Patch function captured at construction; this class only hands it on and never invokes it
     * itself.
     */
    public final Function1 delegate;

    public InvokeWithDelegateAlt(Function1 function1) {
        super(1);
        this.delegate = function1;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(this.delegate);
        return Unit.INSTANCE;
    }
}
