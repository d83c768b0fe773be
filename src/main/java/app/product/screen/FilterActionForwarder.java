/*
 * Wraps one TagWithIconView.TagWithIconState binder and hands it to the bind method of each
 * StatefulContainerComponent it is invoked with.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import app.ui.block.TagWithIconView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterActionForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Set once in the constructor and never replaced.
     */
    public final Function1<? super TagWithIconView.TagWithIconState, Unit> action;

    public FilterActionForwarder(Function1<? super TagWithIconView.TagWithIconState, Unit> function1) {
        super(1);
        this.action = function1;
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * The component must be non-null; otherwise the check throws before bind is reached.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.action);
    }
}
