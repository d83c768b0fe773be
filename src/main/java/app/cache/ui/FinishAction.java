/*
 * Callback that empties a StatefulContainerComponent through clearState. Nothing is captured, so
 * every caller can use the one INSTANCE.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FinishAction extends Lambda implements Function1 {

    /**
     * Shared because invoke depends only on its argument.
     */
    public static final FinishAction INSTANCE = new FinishAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public FinishAction() {
        super(1);
    }
}
