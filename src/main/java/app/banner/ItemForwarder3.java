/*
 * Passes the wrapped block to configure on the received StatefulContainerComponent and returns
 * Unit. A different argument type throws ClassCastException.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemForwarder3 extends Lambda implements Function1 {
    public final Function1 block;

    public ItemForwarder3(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object p1) {
        ((StatefulContainerComponent)p1).configure(this.block);
        return Unit.INSTANCE;
    }
}
