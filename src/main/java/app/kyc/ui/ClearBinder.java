/*
 * A stateless one-argument function that clears the state of the StatefulContainerComponent it
 * receives and returns Unit; both static fields hold the same object.
 */
package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearBinder INSTANCE = new ClearBinder();
    /** The shared instance under the name Kotlin callers use. */
    public static final ClearBinder instance = INSTANCE;

    public ClearBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
