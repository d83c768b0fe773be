package kyc;

import kotlin.Unit;

/**
 * Stateless singleton that ignores its argument.
 */
public final class NoopAction extends mk.i_2 implements lk.l_2 {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        // Returns Unit and has no side effects.
        return Unit.INSTANCE;
    }
}
