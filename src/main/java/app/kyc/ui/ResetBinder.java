/*
 * Clears the state of whatever StatefulContainerComponent it is given and returns Unit; both
 * static fields name one shared object, since it holds no state.
 */
package app.kyc.ui;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetBinder INSTANCE = new ResetBinder();
    /** The shared instance under the name Kotlin callers use. */
    public static final ResetBinder instance = INSTANCE;

    public ResetBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
