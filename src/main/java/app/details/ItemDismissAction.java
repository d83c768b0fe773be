/*
 * Singleton unbind step for the title item: it clears the state of the StatefulContainerComponent
 * it receives, and throws first if that component is null.
 */
package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ItemDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemDismissAction INSTANCE = new ItemDismissAction();

    public ItemDismissAction() {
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
