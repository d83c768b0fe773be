/*
 * Wraps a state block as a row binder that patches a StatefulContainerComponent. RenderInformation
 * uses it to bind the hint row's action view with a SearchItemBinder.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ActionWrapperB extends Lambda implements Function1 {
    public final Function1 block;

    public ActionWrapperB(Function1 function1) {
        super(1);
        block = function1;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StatefulContainerComponent fails the cast, and a null one
        // fails the check labelled it.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.patchState(block);
        return Unit.INSTANCE;
    }
}
