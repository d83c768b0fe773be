/*
 * Do-nothing function: invoke ignores its argument and returns Unit. Its shared INSTANCE is the
 * action addSummaryItem configures the loading view with.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();


    public NoOpAction() {
        super(1);
    }

    @Override public final Unit invoke(Object it) {
        return Unit.INSTANCE;
    }
}
