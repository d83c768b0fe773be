/*
 * Invoked with a StatefulContainerComponent, it clears that component's state. Since it keeps no
 * state of its own, the one INSTANCE can serve every item.
 */
package app.details;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetActionSix extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ResetActionSix INSTANCE = new ResetActionSix();

    public ResetActionSix() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
