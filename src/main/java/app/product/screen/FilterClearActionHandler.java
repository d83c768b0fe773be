/*
 * Singleton callback that resets a StatefulContainerComponent by calling clearState. It keeps no
 * fields, so INSTANCE can be shared by any number of rows.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterClearActionHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final FilterClearActionHandler INSTANCE = new FilterClearActionHandler();

    public FilterClearActionHandler() {
        super(1);
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * invoke routes here and then returns Unit.INSTANCE to its caller.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
