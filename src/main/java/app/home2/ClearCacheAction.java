/*
 * A stateless function object that clears the state of whatever StatefulContainerComponent it
 * receives and returns Unit.
 */
package app.home2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearCacheAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance is enough because the object holds no fields, so every caller can reuse
     * it.
     */
    public static final ClearCacheAction instance = new ClearCacheAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ClearCacheAction() {
        super(1);
    }
}
