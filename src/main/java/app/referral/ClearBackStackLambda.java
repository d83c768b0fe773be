/*
 * Stateless one-argument callback that clears the back stack of the StatefulContainerComponent it
 * receives. Because it keeps no state, one shared INSTANCE serves every caller.
 */
package app.referral;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ClearBackStackLambda extends Lambda implements Function1 {
    public static final ClearBackStackLambda INSTANCE = new ClearBackStackLambda();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component throws here before clearBackStack runs. An argument of another type
        // fails the cast on the line above.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearBackStack();
        return Unit.INSTANCE;
    }

    public ClearBackStackLambda() {
        super(1);
    }
}
