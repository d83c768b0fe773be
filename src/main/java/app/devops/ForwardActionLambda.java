/*
 * Callback that passes the updater captured at construction to updateState on the
 * StatefulContainerComponent it receives, then returns Unit. The same updater is reused on every
 * call.
 */
package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 updater;

    public ForwardActionLambda(kotlin.jvm.functions.Function1 updater) {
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
