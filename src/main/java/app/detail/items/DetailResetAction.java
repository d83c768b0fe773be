/*
 * Clears the state of whichever StatefulContainerComponent it is applied to, then returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailResetAction extends Lambda implements Function1 {
    /**
     * The class has no fields, so every caller can pass this one shared object instead of making
     * new ones.
     */
    public static final DetailResetAction instance = new DetailResetAction();

    public DetailResetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        // Throws for a null component before clearState is reached.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
