/*
 * Calls clearState on the StatefulContainerComponent it receives and returns Unit; one shared
 * INSTANCE serves every caller because the callback keeps no state.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseFilterLambda extends Lambda implements Function1 {
    public static final CloseFilterLambda INSTANCE = new CloseFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public CloseFilterLambda() {
        super(1);
    }
}
