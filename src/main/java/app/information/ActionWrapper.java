/*
 * Hands a stored state block to a list item's component when the binder runs. It is used as a row
 * binder: invoke casts its argument to StatefulContainerComponent and passes block to patchState.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ActionWrapper extends Lambda implements Function1 {
    public final Function1 block;

    public ActionWrapper(Function1 function1) {
        super(1);
        block = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException if the item is not a StatefulContainerComponent, and the null
        // check throws with the label it.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(block);
        return Unit.INSTANCE;
    }
}
