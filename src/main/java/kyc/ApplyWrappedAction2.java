/*
 * Function object that receives a StatefulContainerComponent and hands it the captured action
 * through applyAction, returning Unit. Any other argument type fails the cast, and null fails the
 * not-null check.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ApplyWrappedAction2 extends Lambda implements Function1 {
    /**
     * Same action object reused on each call; it is never replaced after construction.
     */
    public final Function1 $action;

    public ApplyWrappedAction2(Function1 action) {
        super(1);
        this.$action = action;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.applyAction(this.$action);
        return Unit.INSTANCE;
    }
}
