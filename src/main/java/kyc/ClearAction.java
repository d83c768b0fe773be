/*
 * Takes a StatefulContainerComponent, fails fast on null via Kotlin's parameter check, calls
 * clearState on it and returns Unit.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearAction extends Lambda implements Function1 {
    /**
     * It keeps no per-call data, so one shared instance serves every caller.
     */
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
