package app.fund.list;

import kotlin.Unit;

/**
 * Ignores its argument and returns Unit.
 */
public final class IgnoreAction extends mk.i_2 implements lk.l_2 {
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        return Unit.INSTANCE;
    }
}
