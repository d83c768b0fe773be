/*
 * Binds the stored Function1 as the listener of each StatefulContainerComponent passed in; it only
 * attaches the action and never calls it itself.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerBinder extends Lambda implements Function1 {
    /**
     * The same callback object is shared by every component this binder is applied to.
     */
    public final Function1 action;

    public ListenerBinder(Function1 function1) {
        super(1);
        this.action = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setListener(this.action);
        return Unit.INSTANCE;
    }
}
