/*
 * Singleton whose invoke casts its argument to StatefulContainerComponent and calls clearState; a
 * null argument fails with NullPointerException at that call.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitFilterLambda extends Lambda implements Function1 {
    public static final SubmitFilterLambda INSTANCE = new SubmitFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public SubmitFilterLambda() {
        super(1);
    }
}
