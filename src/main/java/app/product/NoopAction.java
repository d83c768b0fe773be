/*
 * Shared one-argument function that ignores its argument and returns Unit, usable where an action
 * is required but nothing should happen.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function1 {
    public static final NoopAction INSTANCE = new NoopAction();

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public NoopAction() {
        super(1);
    }
}
