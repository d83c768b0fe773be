/*
 * A stateless function that clears the state of the StatefulContainerComponent it receives and
 * returns Unit; INSTANCE and instance refer to the same shared object.
 */
package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class RefreshBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RefreshBinder INSTANCE = new RefreshBinder();
    /** The shared instance under the name Kotlin callers use. */
    public static final RefreshBinder instance = INSTANCE;

    public RefreshBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
