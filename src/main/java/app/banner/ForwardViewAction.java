/*
 * Callback holding one block that it hands to setContent on the StatefulContainerComponent passed
 * to invoke, returning Unit. A null argument or one of another type fails before setContent runs.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardViewAction extends Lambda implements Function1 {
    public final Function1 block;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setContent(this.block);
        return Unit.INSTANCE;
    }

    /**
     * The block reference is stored as given and used unchanged on every invoke.
     */
    public ForwardViewAction(Function1 function1) {
        super(1);
        this.block = function1;
    }
}
