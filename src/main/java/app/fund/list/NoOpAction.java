package app.fund.list;

import kotlin.Unit;

/**
 * Does nothing and returns Unit; one instance serves every caller.
 */
public final class NoOpAction extends mk.i_2 implements lk.l_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        return Unit.INSTANCE;
    }
}
