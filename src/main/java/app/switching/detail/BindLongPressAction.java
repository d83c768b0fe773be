/*
 * Passes its stored action to bindAction on the StatefulContainerComponent it receives. The
 * component argument is first checked to be non-null, and the lambda returns Unit with no other
 * effect.
 */
package app.switching.detail;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindLongPressAction extends Lambda implements Function1 {
    public final Function1 action;

    public BindLongPressAction(final Function1 action) {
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
