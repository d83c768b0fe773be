/*
 * Stateless Function1 that calls clearState on the given StatefulContainerComponent. One shared
 * instance, created in the static initializer, is the unbinder for every filter item that
 * IdentifierFilterBuilder creates.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction instance;

    @Override
    public Object invoke(Object item) {
        StatefulContainerComponent container = (StatefulContainerComponent) item;
        Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }

    public ResetAction() {
        super(1);
    }


    static {
        instance = new ResetAction();
    }
}
