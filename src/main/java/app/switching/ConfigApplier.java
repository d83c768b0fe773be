/*
 * Function1 adapter that takes a StatefulContainerComponent, applies the stored action to it
 * through patchContainer and returns Unit. A null argument fails the parameter check, and an
 * argument of another type throws ClassCastException.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ConfigApplier extends Lambda implements Function1 {
    public final Function1 action;

    @Override
    public Object invoke(Object item) {
        StatefulContainerComponent container = (StatefulContainerComponent) item;
        Intrinsics.checkNotNullParameter(container, "it");
        container.patchContainer(this.action);
        return Unit.INSTANCE;
    }

    public ConfigApplier(Function1 action) {
        super(1);
        this.action = action;
    }
}
