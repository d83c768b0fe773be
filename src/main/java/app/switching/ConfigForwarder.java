/*
 * Passes its stored action to patchContainer on the StatefulContainerComponent it is invoked with,
 * then returns Unit. IdentifierFilterBuilder installs one per filter item as that item's binder,
 * wrapping a BindTabItemAction.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ConfigForwarder extends Lambda implements Function1 {
    public final Function1 action;

    @Override
    public Object invoke(Object item) {
        StatefulContainerComponent it = (StatefulContainerComponent) item;
        Intrinsics.checkNotNullParameter(it, "it");
        it.patchContainer(this.action);
        return Unit.INSTANCE;
    }

    public ConfigForwarder(Function1 action) {
        super(1);
        this.action = action;
    }
}
