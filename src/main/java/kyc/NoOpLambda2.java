/*
 * Like NoOpLambda, it takes one argument, ignores it and returns Unit; one stateless shared
 * instance serves all callers.
 */
package kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda2 extends Lambda implements Function1 {
    public static final NoOpLambda2 instance = new NoOpLambda2();

    public NoOpLambda2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
