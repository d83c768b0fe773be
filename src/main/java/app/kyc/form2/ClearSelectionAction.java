/*
 * Stateless one-argument callback that resets whatever StatefulContainerComponent it receives by
 * calling clearState, then returns Unit.
 */
package app.kyc.form2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearSelectionAction extends Lambda implements Function1 {

    /**
     * Shared instance; the lambda captures nothing, so a single object can serve every caller.
     */
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    public ClearSelectionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here, before clearState is reached.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
