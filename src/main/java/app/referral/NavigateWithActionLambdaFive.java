/*
 * Callback that passes its stored action to the StatefulContainerComponent it is given, by calling
 * navigateWithAction on that component.
 */
package app.referral;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class NavigateWithActionLambdaFive extends Lambda implements Function1 {
    /**
     * Set once by the constructor; each call forwards this same Function1 without wrapping or
     * copying it.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws at this check before the action is handed over.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.navigateWithAction(action);
        return Unit.INSTANCE;
    }

    public NavigateWithActionLambdaFive(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
