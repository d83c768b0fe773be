/*
 * Stateless one-argument function that calls clearState on the StatefulContainerComponent it
 * receives and returns Unit. It holds no fields, so one shared INSTANCE, built in the static
 * initializer, serves every caller.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuildBlockFirst extends Lambda implements Function1 {
    public static final app.dashboard.recycler.BuildBlockFirst INSTANCE;

    public BuildBlockFirst() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        StatefulContainerComponent statefulComponent = (StatefulContainerComponent) o;
        // A null component throws in this check, so clearState only runs on a real component.
        Intrinsics.checkNotNullParameter(statefulComponent, "it");
        statefulComponent.clearState();
        return Unit.INSTANCE;
    }

    static {
        app.dashboard.recycler.BuildBlockFirst buildBlockFirst = new app.dashboard.recycler.BuildBlockFirst();
        INSTANCE = buildBlockFirst;
    }
}
