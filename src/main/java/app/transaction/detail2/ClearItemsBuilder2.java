/*
 * Singleton unbinder that empties the bound StatefulContainerComponent's state through clearState,
 * so a reused view starts without the last item's content. A null component fails the parameter
 * check, and the result is always Unit.
 */
package app.transaction.detail2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ClearItemsBuilder2 extends Lambda implements Function1 {
    public static final ClearItemsBuilder2 INSTANCE = new ClearItemsBuilder2();

    public ClearItemsBuilder2() {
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
