/*
 * Clears a StatefulContainerComponent's state when its row is unbound. RenderInformation uses it
 * for the headline placeholder row.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ResetActionC extends Lambda implements Function1 {
    /**
     * Holds no fields, so a single shared instance serves every row.
     */
    public static final ResetActionC INSTANCE = new ResetActionC();

    public ResetActionC() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Both the cast and this null check run before clearState, so only a real component is
        // cleared.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
