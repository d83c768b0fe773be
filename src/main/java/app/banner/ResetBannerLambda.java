/*
 * Clears the state of the stateful container component passed to it, through one shared stateless
 * instance; null is rejected first.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetBannerLambda extends Lambda implements Function1 {

    public static final ResetBannerLambda INSTANCE = new ResetBannerLambda();

    @Override
    public Object invoke(Object p1) {
        StatefulContainerComponent it = (StatefulContainerComponent) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // clearState runs every time, even on an already cleared component.
        it.clearState();
        return Unit.INSTANCE;
    }

    public ResetBannerLambda() {
        super(1);
    }
}
