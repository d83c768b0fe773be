/*
 * A shared, stateless function that calls clearState on the given StatefulContainerComponent and
 * returns Unit. A null argument fails the Kotlin parameter check first.
 */
package app.product2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetAction extends Lambda implements Function1 {
    /**
     * One instance is enough because invoke depends only on its argument.
     */
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
