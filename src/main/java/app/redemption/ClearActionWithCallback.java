/*
 * Shared, stateless function object that clears the state of the StatefulContainerComponent passed
 * to it and returns Unit. Null input fails the not-null check before clearState is reached.
 */
package app.redemption;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearActionWithCallback extends Lambda implements Function1 {
    public static final ClearActionWithCallback INSTANCE = new ClearActionWithCallback();

    public ClearActionWithCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
