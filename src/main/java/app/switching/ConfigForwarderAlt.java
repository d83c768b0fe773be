/*
 * Function1 that forwards its captured action to patchContainer on the given
 * StatefulContainerComponent and returns Unit. The cast runs before the null check, so an argument
 * of the wrong type throws ClassCastException first.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ConfigForwarderAlt extends Lambda implements Function1 {
    public final Function1 action;

    @Override
    public Object invoke(Object item) {
        StatefulContainerComponent it = (StatefulContainerComponent) item;
        Intrinsics.checkNotNullParameter(it, "it");
        it.patchContainer(this.action);
        return Unit.INSTANCE;
    }

    public ConfigForwarderAlt(Function1 action) {
        super(1);
        this.action = action;
    }
}
