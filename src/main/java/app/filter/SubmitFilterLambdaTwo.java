/*
 * Same body as SubmitFilterLambda: clearState is called on the given StatefulContainerComponent,
 * and Unit is returned to the caller.
 */
package app.filter;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitFilterLambdaTwo extends Lambda implements Function1 {
    public static final SubmitFilterLambdaTwo INSTANCE = new SubmitFilterLambdaTwo();

    @Override
    public Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }

    public SubmitFilterLambdaTwo() {
        super(1);
    }
}
