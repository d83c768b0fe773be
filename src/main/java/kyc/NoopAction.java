/*
 * Singleton one-argument lambda that ignores its argument and returns Unit, acting as a callback
 * that does nothing.
 */
package kyc;

import kotlin.Unit;

public final class NoopAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
