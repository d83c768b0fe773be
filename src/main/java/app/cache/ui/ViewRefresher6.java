/*
 * Resets the passed StatefulContainerComponent via clearState and returns Unit. With no captured
 * fields, the shared INSTANCE serves every call.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ViewRefresher6 extends Lambda implements Function1 {
    public static final ViewRefresher6 INSTANCE = new ViewRefresher6();

    public ViewRefresher6() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
