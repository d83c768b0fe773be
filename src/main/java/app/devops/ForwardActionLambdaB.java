package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Forwards the held updater to the given container's updateState.
 */
public final class ForwardActionLambdaB extends mk.i_2 implements lk.l_2 {
    public final lk.l_2 updater;

    public ForwardActionLambdaB(lk.l_2 updater) {
        this.updater = updater;
        super(1);
    }

    @Override
    public Object k(Object p1) {
        // The argument must be a StatefulContainerComponent; any other type fails the cast.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        statefulContainerComponent.updateState(this.updater);
        return Unit.INSTANCE;
    }
}
