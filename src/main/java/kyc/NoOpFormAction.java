package kyc;

import kotlin.Unit;

/**
 * Action that ignores its argument; use it where a callback is required but nothing should happen.
 */
public final class NoOpFormAction
        extends mk.i_2
        implements lk.l_2 {

    public static final NoOpFormAction INSTANCE =
            new NoOpFormAction();

    public NoOpFormAction() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        return Unit.INSTANCE;
    }
}
