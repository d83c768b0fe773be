/*
 * Wraps a captured block in a one-argument function that hands it to the applyState of each
 * StatefulContainerComponent it receives, then returns Unit.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyBlockThird extends Lambda implements Function1 {
    public final Function1 block;

    public ApplyBlockThird(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        StatefulContainerComponent statefulComponent = (StatefulContainerComponent) o;
        // A null component throws here, so applyState is never reached with null.
        Intrinsics.checkNotNullParameter(statefulComponent, "it");
        statefulComponent.applyState(this.block);
        return Unit.INSTANCE;
    }
}
