/*
 * Wraps one action, and when invoked with a StatefulContainerComponent it binds that action to it
 * through bindAction. The component is checked to be non-null before binding, and the lambda
 * returns Unit.
 */
package app.form;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardActionBinding extends Lambda implements Function1 {
    public final Function1 action;

    public ForwardActionBinding(final Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(final Object o) {
        final StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.bindAction(this.action);
        return Unit.INSTANCE;
    }
}
