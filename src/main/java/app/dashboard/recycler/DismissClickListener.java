/*
 * Shared function object that clears the state of the StatefulContainerComponent it gets and
 * returns Unit. It keeps no fields, so the single static instance can serve every container.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

import kotlin.Unit;

public final class DismissClickListener extends Lambda implements Function1 {

    public static final DismissClickListener instance = new DismissClickListener();

    public DismissClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here, before clearState is reached.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

}
