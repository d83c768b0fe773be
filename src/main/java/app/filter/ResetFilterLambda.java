/*
 * Registered by BuildEntryItemsLambda as every row's unbinder; invoke calls clearState on the
 * StatefulContainerComponent passed in and returns Unit.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFilterLambda extends Lambda implements Function1 {
    public static final ResetFilterLambda INSTANCE = new ResetFilterLambda();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public ResetFilterLambda() {
        super(1);
    }
}
