/*
 * Stateless singleton that calls clearState on any StatefulContainerComponent it is invoked with.
 * A null component throws NullPointerException first, and the call returns Unit, so the shared
 * instance works as a reusable reset callback.
 */
package app.switching;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshListAction extends Lambda implements Function1 {
    public static final RefreshListAction instance = new RefreshListAction();

    public RefreshListAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
