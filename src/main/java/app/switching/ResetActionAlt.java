/*
 * A single shared Function1 that clears the state of the StatefulContainerComponent it receives
 * and returns Unit. The object holds no fields, so the static instance can be reused anywhere.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetActionAlt extends Lambda implements Function1 {
    public static final ResetActionAlt instance;

    @Override
    public Object invoke(Object item) {
        StatefulContainerComponent container = (StatefulContainerComponent) item;
        Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }

    public ResetActionAlt() {
        super(1);
    }


    static {
        instance = new ResetActionAlt();
    }
}
