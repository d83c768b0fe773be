/*
 * Shared one-argument callback that ignores whatever it receives, null included, and returns Unit.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function1 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
