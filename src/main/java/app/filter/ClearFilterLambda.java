/*
 * Stateless singleton callback: given a StatefulContainerComponent, it calls clearState on it and
 * returns Unit; any other argument type fails the cast.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFilterLambda extends Lambda implements Function1 {
    public static final ClearFilterLambda INSTANCE = new ClearFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public ClearFilterLambda() {
        super(1);
    }
}
