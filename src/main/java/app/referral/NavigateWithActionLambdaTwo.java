/*
 * Callback that gives the StatefulContainerComponent it receives the action stored at
 * construction, by calling navigateWithAction.
 */
package app.referral;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class NavigateWithActionLambdaTwo extends Lambda implements Function1 {
    /**
     * Final Function1 from the constructor, passed as-is to every component this callback is
     * invoked with.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here, so navigateWithAction is reached only with a real
        // container.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.navigateWithAction(action);
        return Unit.INSTANCE;
    }

    public NavigateWithActionLambdaTwo(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
