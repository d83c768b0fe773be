/*
 * Calls clearState on the StatefulContainerComponent it receives, once the component passes a
 * non-null check. It keeps no state, so the single static instance can be reused.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ListingRowConfigReset extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Reusable instance, since invoke depends only on its argument.
     */
    public static final ListingRowConfigReset instance = new ListingRowConfigReset();

    public ListingRowConfigReset() {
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
