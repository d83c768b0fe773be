/*
 * Singleton unbinder that clears a StatefulContainerComponent's state; addGrowthSection attaches
 * it to the home item holding the inner list.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetListLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Holds no state, so the one INSTANCE serves every item it is attached to.
     */
    public static final ResetListLambda INSTANCE = new ResetListLambda();


    public ResetListLambda() {
        super(1);
    }

    @Override public final Unit invoke(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();

        return Unit.INSTANCE;
    }
}
