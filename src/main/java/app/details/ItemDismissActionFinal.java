/*
 * Singleton unbind step: it calls clearState on the StatefulContainerComponent it is invoked with,
 * and throws before clearing if that component is null.
 */
package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ItemDismissActionFinal extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemDismissActionFinal INSTANCE = new ItemDismissActionFinal();

    public ItemDismissActionFinal() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
