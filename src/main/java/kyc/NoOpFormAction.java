/*
 * Singleton one-argument function that ignores its argument, null included, and returns Unit, so
 * it can fill any Function1 slot without side effects.
 */
package kyc;

import kotlin.Unit;

public final class NoOpFormAction
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public static final NoOpFormAction INSTANCE =
            new NoOpFormAction();

    public NoOpFormAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
