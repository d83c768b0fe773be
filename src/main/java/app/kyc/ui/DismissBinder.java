/*
 * Clears the state of the StatefulContainerComponent passed in and returns Unit; it keeps no state
 * of its own, so INSTANCE and instance refer to one shared object.
 */
package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class DismissBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissBinder INSTANCE = new DismissBinder();
    /** The shared instance under the name Kotlin callers use. */
    public static final DismissBinder instance = INSTANCE;

    public DismissBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
