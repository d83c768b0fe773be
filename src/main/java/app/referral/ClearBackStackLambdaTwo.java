/*
 * Stateless one-argument callback that clears the back stack of the StatefulContainerComponent
 * passed in. It keeps no state, which is why a single shared INSTANCE exists.
 */
package app.referral;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ClearBackStackLambdaTwo extends Lambda implements Function1 {
    public static final ClearBackStackLambdaTwo INSTANCE = new ClearBackStackLambdaTwo();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null argument throws at this check, and a non-component argument has already thrown at
        // the cast, so clearBackStack only runs on a real component.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearBackStack();
        return Unit.INSTANCE;
    }

    public ClearBackStackLambdaTwo() {
        super(1);
    }
}
