/*
 * Callback that calls clearState on the StatefulContainerComponent it receives and returns Unit. A
 * null argument fails the non-null check before anything is cleared.
 */
package app.kyc.form;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStatusAction extends Lambda implements Function1 {
    /**
     * A single shared object is enough, because invoke holds no fields and acts only on its
     * argument.
     */
    public static final ClearStatusAction INSTANCE = new ClearStatusAction();

    @Override
    public Object invoke(Object receiver) {
        StatefulContainerComponent it = (StatefulContainerComponent) receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public ClearStatusAction() {
      super(1);
    }
}
