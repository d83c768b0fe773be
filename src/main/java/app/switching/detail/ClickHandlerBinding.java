/*
 * Binds a fixed action to each StatefulContainerComponent it is called with. The argument is cast
 * and null-checked, bindAction receives the action stored at construction, and the lambda returns
 * Unit.
 */
package app.switching.detail;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandlerBinding extends Lambda implements Function1 {
    public final Function1 action;

    public ClickHandlerBinding(final Function1 action) {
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
