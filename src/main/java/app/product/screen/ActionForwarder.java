/*
 * Adapts a stored TagWithIconView.TagWithIconState binder into a callback that takes a
 * StatefulContainerComponent and passes that binder to the component's bind method.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import app.ui.block.TagWithIconView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Set at construction; every component this instance receives is given this same binder.
     */
    public final Function1<? super TagWithIconView.TagWithIconState, Unit> action;

    public ActionForwarder(Function1<? super TagWithIconView.TagWithIconState, Unit> function1) {
        super(1);
        this.action = function1;
    }

    /**
     * invoke hands off to invoke2 and then returns Unit.INSTANCE, which is what a Kotlin Function1
     * returning Unit must do.
     */
    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.action);
    }
}
