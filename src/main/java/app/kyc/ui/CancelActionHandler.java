/*
 * Clears a StatefulContainerComponent by calling clearState, then returns Unit. The shared
 * INSTANCE is reused, because the object keeps no state of its own.
 */
package app.kyc.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final /* synthetic */ class CancelActionHandler extends Lambda implements Function1 {
    public static final /* synthetic */ CancelActionHandler INSTANCE = new CancelActionHandler();
    /** The shared instance under the name Kotlin callers use. */
    public static final CancelActionHandler instance = INSTANCE;

    public CancelActionHandler() {
        // Arity 1 declares that the function takes one argument.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        // A null argument is rejected here, so clearState is never reached with null. A wrong type
        // fails earlier, at the cast.
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
