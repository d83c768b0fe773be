/*
 * Shared stateless unbinder that calls clearState on the StatefulContainerComponent when its item
 * is unbound, so a recycled view keeps none of the previous item's content. INSTANCE is the single
 * copy used, and it returns Unit.
 */
package app.transaction.detail2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ClearItemsBuilder extends Lambda implements Function1 {
    public static final ClearItemsBuilder INSTANCE = new ClearItemsBuilder();

    public ClearItemsBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
