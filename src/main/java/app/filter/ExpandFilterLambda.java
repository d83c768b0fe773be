/*
 * One shared instance serves every caller: invoke casts its argument to
 * StatefulContainerComponent, calls clearState, and returns Unit without touching anything else.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpandFilterLambda extends Lambda implements Function1 {
    public static final ExpandFilterLambda INSTANCE = new ExpandFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public ExpandFilterLambda() {
        super(1);
    }
}
