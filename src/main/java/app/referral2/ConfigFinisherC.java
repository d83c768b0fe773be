/*
 * Calls clearState on the StatefulContainerComponent it is invoked with and returns Unit; holding
 * no state, the one INSTANCE is shared.
 */
package app.referral2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFinisherC extends Lambda implements Function1 {
    public static final ConfigFinisherC INSTANCE = new ConfigFinisherC();

    public ConfigFinisherC() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-component argument fails this cast, and null fails the check that follows.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
