/*
 * Clears the state of the StatefulContainerComponent it is applied to, then returns Unit.
 */
package app.detail.items;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResetAction extends Lambda implements Function1 {
    /**
     * With no fields to vary, this single shared instance can stand in for every use, so callers
     * need not create new ones.
     */
    public static final ListResetAction instance = new ListResetAction();

    public ListResetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) p1;
        // Throws on a null component before clearState runs.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
