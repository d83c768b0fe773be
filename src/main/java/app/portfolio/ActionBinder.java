/*
 * Kotlin one-argument function that hands its wrapped action to a StatefulContainerComponent
 * through configure and returns Unit; the action is fixed at construction.
 */
package app.portfolio;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionBinder extends Lambda implements Function1 {

    public final Function1 action;

    public ActionBinder(Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        it.configure(this.action);
        return Unit.INSTANCE;
    }
}
