package app.kyc.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Shared instance that ignores its argument, including null, and returns Unit.
 */
public final /* synthetic */ class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
    /** The shared instance under the name Kotlin callers use. */
    public static final NoOpHandler instance = INSTANCE;

    public NoOpHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
