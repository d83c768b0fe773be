/*
 * Shared stateless function that clears a StatefulContainerComponent's state; it is the
 * counterpart to ActionBinder, which updates that state with a given action.
 */
package app.account;

import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetBinder extends Lambda implements Function1 {
    public static final ResetBinder INSTANCE = new ResetBinder();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ResetBinder() {
        super(1);
    }
}
