/*
 * Clears the state of any StatefulContainerComponent passed to it, then returns Unit.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetSheetActionTwo extends Lambda implements Function1 {
    /**
     * A single shared instance is used; the class has no fields, so one object can serve every
     * caller.
     */
    public static final ResetSheetActionTwo instance = new ResetSheetActionTwo();

    public ResetSheetActionTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        // A null component throws here, before clearState runs.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
