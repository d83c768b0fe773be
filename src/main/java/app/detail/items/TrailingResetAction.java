/*
 * Clears the state of whichever StatefulContainerComponent it receives, then returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrailingResetAction extends Lambda implements Function1 {
    /**
     * Stateless, so this one instance is shared by every caller.
     */
    public static final TrailingResetAction instance = new TrailingResetAction();

    public TrailingResetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        // Throws for a null component before clearState is called.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
