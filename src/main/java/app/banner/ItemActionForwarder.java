/*
 * Applies a stored state action to whatever StatefulContainerComponent it is invoked with by
 * calling patchState with that action. It returns Unit to fit a Kotlin (T) -> Unit callback.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ItemActionForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    public ItemActionForwarder(kotlin.jvm.functions.Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent container = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
        container.patchState(action);
        return Unit.INSTANCE;
    }
}
