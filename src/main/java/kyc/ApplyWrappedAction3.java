/*
 * One-argument function that casts its input to StatefulContainerComponent, checks it is not null,
 * and applies the action captured at construction before returning Unit.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ApplyWrappedAction3 extends Lambda implements Function1 {
    /**
     * Action forwarded as is to applyAction; the wrapper itself adds no behaviour to it.
     */
    public final Function1 $action;

    public ApplyWrappedAction3(Function1 action) {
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
