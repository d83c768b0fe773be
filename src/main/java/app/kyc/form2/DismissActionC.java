/*
 * Shared, field-free singleton callback that clears the passed StatefulContainerComponent's state,
 * then returns Unit, so INSTANCE serves all uses.
 */
package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class DismissActionC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissActionC INSTANCE = new DismissActionC();

    @Override
    public Object invoke(Object o) {
        // A wrong argument type fails the cast; null throws at the check that follows, so
        // clearState never runs on null.
        StatefulContainerComponent statefulContainerComponent =
                (StatefulContainerComponent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public DismissActionC() {
        super(1);
    }
}
