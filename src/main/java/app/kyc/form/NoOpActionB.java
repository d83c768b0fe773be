/*
 * Callback that ignores its argument, including null, and returns Unit. It serves places that need
 * a Function1 but no action.
 */
package app.kyc.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionB extends Lambda implements Function1 {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public NoOpActionB() {
      super(1);
    }
}
