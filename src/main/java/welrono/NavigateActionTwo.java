/*
 * Keeps one block from its constructor and forwards it to updateState on every
 * StatefulContainerComponent it receives. The Object bridge casts its argument, so other types
 * throw ClassCastException, and it returns Unit.
 */
package welrono;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateActionTwo extends Lambda implements Function1 {
    public final Function1 $block;

    public NavigateActionTwo(Function1 function1) {
        super(1);
        this.$block = function1;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((StatefulContainerComponent) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$block);
    }
}
