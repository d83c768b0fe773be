/*
 * Forwards a stored TagWithIconView.TagWithIconState binder to the bind method of each
 * StatefulContainerComponent it receives, and returns Unit.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import app.ui.block.TagWithIconView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagSearchActionForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Fixed once the instance is constructed; every call binds this same function.
     */
    public final Function1<? super TagWithIconView.TagWithIconState, Unit> action;

    public TagSearchActionForwarder(Function1<? super TagWithIconView.TagWithIconState, Unit> function1) {
        super(1);
        this.action = function1;
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * Throws on a null component before bind is called.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.action);
    }
}
