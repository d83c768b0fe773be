/*
 * Sets the captured callback on each StatefulContainerComponent it receives, exactly as
 * ActionBinder and CardBinder do.
 */
package checkout.subscription;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkBinder extends Lambda implements Function1 {
    /**
     * The same callback instance is installed on every component this binder is applied to.
     */
    public final Function1 callback;

    public LinkBinder(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public Object invoke(Object value) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) value;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setCallback(callback);
        return Unit.INSTANCE;
    }
}
