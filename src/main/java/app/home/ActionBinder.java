/*
 * Function that hands its stored action to a StatefulContainerComponent through setAction and
 * returns Unit. An argument of any other type fails the cast.
 */
package app.home;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionBinder extends Lambda implements Function1 {
    public final Function1 action;

    public ActionBinder(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).setAction(this.action);
        return Unit.INSTANCE;
    }
}
