/*
 * Single shared callback with no state: given a StatefulContainerComponent it calls clearState on
 * it and returns Unit, throwing on null or on an argument of another type.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAllAction extends Lambda implements Function1 {
    public static final DismissAllAction INSTANCE = new DismissAllAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public DismissAllAction() {
        super(1);
    }
}
