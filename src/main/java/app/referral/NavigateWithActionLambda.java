/*
 * Callback that hands the action it captured at construction to the StatefulContainerComponent it
 * receives, through navigateWithAction.
 */
package app.referral;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class NavigateWithActionLambda extends Lambda implements Function1 {
    /**
     * Holds the Function1 passed to the constructor. Every invoke forwards this same object
     * unchanged.
     */
    public final Function1 fragment;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here, so navigateWithAction only ever sees a real container.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.navigateWithAction(fragment);
        return Unit.INSTANCE;
    }

    public NavigateWithActionLambda(Function1 function1) {
        super(1);
        this.fragment = function1;
    }
}
