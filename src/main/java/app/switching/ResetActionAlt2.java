/*
 * Calls clearState on whatever StatefulContainerComponent it is given and returns Unit. A null
 * argument fails the Kotlin parameter check, and the single static instance is built once during
 * class initialization.
 */
package app.switching;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetActionAlt2 extends Lambda implements Function1 {
    public static final ResetActionAlt2 instance;

    @Override
    public Object invoke(Object item) {
        StatefulContainerComponent container = (StatefulContainerComponent) item;
        Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }

    public ResetActionAlt2() {
        super(1);
    }


    static {
        instance = new ResetActionAlt2();
    }
}
