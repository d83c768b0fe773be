/*
 * Callback that carries one block and installs it on each invoke into the given
 * StatefulContainerComponent through setContent, then returns Unit. A null or non-container
 * argument throws before setContent is reached.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickAction extends Lambda implements Function1 {
    public final Function1 block;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setContent(this.block);
        return Unit.INSTANCE;
    }

    /**
     * The block is stored exactly as given; this constructor does not reject null.
     */
    public ForwardClickAction(Function1 function1) {
        super(1);
        this.block = function1;
    }
}
