/*
 * Stateless callback, reused through its INSTANCE, that receives a StatefulContainerComponent,
 * checks it is not null, and clears that container's state.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavCloseAction extends Lambda implements Function1 {

    public static final NavCloseAction INSTANCE = new NavCloseAction();

    public NavCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
