/*
 * Holds a View callback and passes it to the bind method of each StatefulContainerComponent it is
 * invoked with. Unlike the tag forwarders, the stored function takes a View rather than an item
 * state.
 */
package app.product.screen;

import android.view.View;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarouselActionForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1<? super View, Unit> action;

    public CarouselActionForwarder(Function1<? super View, Unit> function1) {
        super(1);
        this.action = function1;
    }


    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The same stored callback is bound to every component passed in.
        it.bind(this.action);
    }
}
