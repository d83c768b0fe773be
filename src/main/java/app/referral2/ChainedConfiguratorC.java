/*
 * Function object that holds one action and, when invoked with a StatefulContainerComponent,
 * passes that action to the component's updateState and returns Unit.
 */
package app.referral2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the captured action to a component's state through updateState; same behaviour as
 * ChainedConfiguratorB.
 */
public final class ChainedConfiguratorC extends Lambda implements Function1 {
    /**
     * Stored as given, with no null check in the constructor.
     */
    public final Function1 action;

    public ChainedConfiguratorC(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other type fails this cast; a null argument passes the cast and is rejected by the
        // check that follows.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.action);
        return Unit.INSTANCE;
    }
}
