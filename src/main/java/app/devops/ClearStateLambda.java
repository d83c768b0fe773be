/*
 * Stateless callback, shared through INSTANCE, that clears the state of the
 * StatefulContainerComponent passed to it and returns Unit. Any other argument type fails the
 * cast.
 */
package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearStateLambda INSTANCE = new ClearStateLambda();

    public ClearStateLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
