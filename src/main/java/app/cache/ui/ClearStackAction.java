/*
 * Stateless callback that calls clearState on the StatefulContainerComponent it receives. It
 * captures nothing, so one shared INSTANCE serves every caller.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearStackAction extends Lambda implements Function1 {

    /**
     * One instance is enough because invoke reads no fields.
     */
    public static final ClearStackAction INSTANCE = new ClearStackAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ClearStackAction() {
        super(1);
    }
}
