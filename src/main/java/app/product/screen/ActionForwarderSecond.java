/*
 * Wraps one binder and passes it to bind on each StatefulContainerComponent it is called with,
 * like the other TagWithIconState forwarders. ProductListBuilder uses it for the filter row,
 * wrapping a FilterItemBinder.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import app.ui.block.TagWithIconView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderSecond extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1<? super TagWithIconView.TagWithIconState, Unit> action;

    public ActionForwarderSecond(Function1<? super TagWithIconView.TagWithIconState, Unit> function1) {
        super(1);
        this.action = function1;
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * A null component is rejected here, so bind never receives null.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.action);
    }
}
