/*
 * Singleton unbind step for the identity drop area: it clears the state of the
 * StatefulContainerComponent it receives, and throws first if that component is null.
 */
package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ItemDismissActionPhoto extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemDismissActionPhoto INSTANCE = new ItemDismissActionPhoto();

    public ItemDismissActionPhoto() {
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
