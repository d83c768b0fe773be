/*
 * Singleton function that null-checks the StatefulContainerComponent it is given, calls clearState
 * on it and returns Unit; it holds no fields, so INSTANCE is reused.
 */
package app.product2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearActionF extends Lambda implements Function1 {
    public static final ClearActionF INSTANCE = new ClearActionF();

    public ClearActionF() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
