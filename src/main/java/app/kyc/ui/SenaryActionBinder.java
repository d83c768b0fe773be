/*
 * Stores one callback from its constructor and passes it to configure on each
 * StatefulContainerComponent it is invoked with, then returns Unit.
 */
package app.kyc.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final /* synthetic */ class SenaryActionBinder extends Lambda implements Function1 {
    /**
     * Final and assigned once, so the same callback is bound on every invocation.
     */
    public final /* synthetic */ Function1 callback;

    public SenaryActionBinder(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.configure(this.callback);
        return Unit.INSTANCE;
    }
}
