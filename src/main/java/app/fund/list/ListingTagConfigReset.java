/*
 * Empties the state of a StatefulContainerComponent through clearState after checking it is
 * non-null. Lacking fields, it works through one shared instance.
 */
package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ListingTagConfigReset extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Single instance shared by every caller.
     */
    public static final ListingTagConfigReset instance = new ListingTagConfigReset();

    public ListingTagConfigReset() {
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
