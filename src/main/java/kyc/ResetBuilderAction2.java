/*
 * One-argument function that casts its input to StatefulContainerComponent, checks it is not null
 * and calls clearState on it, returning Unit.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetBuilderAction2 extends Lambda implements Function1 {
    /**
     * Singleton used in place of new instances, which the class's lack of state allows.
     */
    public static final ResetBuilderAction2 INSTANCE = new ResetBuilderAction2();

    public ResetBuilderAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
