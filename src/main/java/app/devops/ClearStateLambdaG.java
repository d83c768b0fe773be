/*
 * Stateless callback, shared through INSTANCE, that clears the state of the
 * StatefulContainerComponent passed to it and returns Unit. An argument of another type fails the
 * cast.
 */
package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearStateLambdaG extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearStateLambdaG INSTANCE = new ClearStateLambdaG();

    public ClearStateLambdaG() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
