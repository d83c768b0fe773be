/*
 * Clears a StatefulContainerComponent's state through clearState and returns Unit, so it can be
 * attached as a row unbinder.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ResetActionH extends Lambda implements Function1 {
    /**
     * Holds no data, so one shared instance is sufficient.
     */
    public static final ResetActionH INSTANCE = new ResetActionH();

    public ResetActionH() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null argument throws here with the label it. A non-component argument has already
        // thrown at the cast.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
