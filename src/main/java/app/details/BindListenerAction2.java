/*
 * A function that applies its captured listener to any StatefulContainerComponent through
 * configure and returns Unit. Because the listener is its only field, the same instance can bind
 * many containers.
 */
package app.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class BindListenerAction2 extends Lambda implements Function1 {
    public final Function1 listener;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.listener);
        return Unit.INSTANCE;
    }

    public BindListenerAction2(Function1 function1) {
        super(1);
        this.listener = function1;
    }
}
