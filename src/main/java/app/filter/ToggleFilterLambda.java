/*
 * Its invoke only calls clearState on the StatefulContainerComponent it gets, with no other
 * effect, and returns Unit from a shared INSTANCE.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleFilterLambda extends Lambda implements Function1 {
    public static final ToggleFilterLambda INSTANCE = new ToggleFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public ToggleFilterLambda() {
        super(1);
    }
}
