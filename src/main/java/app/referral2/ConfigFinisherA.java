/*
 * Stateless shared function that calls clearState on the StatefulContainerComponent it receives
 * and returns Unit; INSTANCE lets every caller reuse one object.
 */
package app.referral2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFinisherA extends Lambda implements Function1 {
    public static final ConfigFinisherA INSTANCE = new ConfigFinisherA();

    public ConfigFinisherA() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Null passes this cast and is then rejected by the check below; other types throw here.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
