/*
 * Function object that resets a StatefulContainerComponent by calling clearState on it, then
 * returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFooterBlock extends Lambda implements Function1 {
    /**
     * Made once in the static block; since the object carries no per-instance state, this one
     * instance can serve every caller.
     */
    public static final ClearFooterBlock instance;

    static {
        ClearFooterBlock singleton = new ClearFooterBlock();

        instance = singleton;
    }

    public ClearFooterBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        var realtimeRowComponent = (StatefulContainerComponent) arg;
        // Throws on a null argument, so clearState is only called on a real component.
        Intrinsics.checkNotNullParameter(realtimeRowComponent, "it");

        realtimeRowComponent.clearState();
        return Unit.INSTANCE;
    }
}
