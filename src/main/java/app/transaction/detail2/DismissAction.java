/*
 * A stateless function object that calls clearState on the StatefulContainerComponent it is given
 * and returns Unit. The single INSTANCE is shared by all callers.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class DismissAction extends Lambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of another type fails this cast; a null gets past the cast and is then
        // rejected by the check.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
