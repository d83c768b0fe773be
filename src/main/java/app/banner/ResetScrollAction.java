/*
 * Calls clearState on the received StatefulContainerComponent after the Kotlin null check. A null
 * argument throws before anything is cleared. One shared instance is used.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResetScrollAction extends Lambda implements Function1 {

    public static final ResetScrollAction instance = new ResetScrollAction();

    public ResetScrollAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(((StatefulContainerComponent)p1), "it");
        ((StatefulContainerComponent)p1).clearState();
        return Unit.INSTANCE;
    }
}
