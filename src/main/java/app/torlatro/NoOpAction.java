package app.torlatro;

import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;

/**
 * Shared action that does nothing, used where a callback is required.
 */
public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
