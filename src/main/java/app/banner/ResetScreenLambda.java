/*
 * Singleton function that clears the state of the StatefulContainerComponent passed to it and
 * returns Unit.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetScreenLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Holds no state, so the single INSTANCE can be shared wherever it is used.
     */
    public static final ResetScreenLambda INSTANCE = new ResetScreenLambda();


    public ResetScreenLambda() {
        super(1);
    }

    @Override public final Unit invoke(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();

        return Unit.INSTANCE;
    }
}
