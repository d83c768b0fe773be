/*
 * Stateless callback, available as a shared INSTANCE, that null-checks the
 * StatefulContainerComponent it is given and clears that container's state.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavPopAction extends Lambda implements Function1 {

    public static final NavPopAction INSTANCE = new NavPopAction();

    public NavPopAction() {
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
