/*
 * Function of one argument that ignores its argument and returns Unit, for places that need a
 * callback that does nothing.
 */
package app.fund.list;

import kotlin.Unit;

public final class IgnoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
