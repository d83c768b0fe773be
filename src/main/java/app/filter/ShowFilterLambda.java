/*
 * Calls clearState on the given StatefulContainerComponent and returns Unit; it holds no fields,
 * so the single INSTANCE can be shared.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterLambda extends Lambda implements Function1 {
    public static final ShowFilterLambda INSTANCE = new ShowFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public ShowFilterLambda() {
        super(1);
    }
}
