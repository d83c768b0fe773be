/*
 * Wraps one action and, when invoked with a StatefulContainerComponent, hands that action to the
 * component's update method, returning Unit.
 */
package app.form;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ApplySheetActionWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 action;

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.update(action);
        return Unit.INSTANCE;
    }

    public ApplySheetActionWrapper(kotlin.jvm.functions.Function1 action) {
        super(1);
        this.action = action;
    }
}
