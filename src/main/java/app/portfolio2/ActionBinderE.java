/*
 * Function object that binds the action captured at construction to the StatefulContainerComponent
 * it receives, then returns Unit. A null argument fails the not-null check, and any other type
 * fails the cast.
 */
package app.portfolio2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionBinderE extends Lambda implements Function1 {
    public final Function1 action;

    public ActionBinderE(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.action);
        return Unit.INSTANCE;
    }
}
