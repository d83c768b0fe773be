/*
 * Callback that forwards its stored updater to updateState on the StatefulContainerComponent
 * passed in and returns Unit. The updater is fixed at construction and reused on each call.
 */
package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardActionLambdaC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 updater;

    public ForwardActionLambdaC(kotlin.jvm.functions.Function1 updater) {
        super(1);
        this.updater = updater;
    }

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        statefulContainerComponent.updateState(this.updater);
        return Unit.INSTANCE;
    }
}
