/*
 * Shared single-argument action that calls clearState on the given stateful container component
 * and returns Unit; one instance serves every call because it holds no fields.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ViewFinalizer extends Lambda implements Function1 {

    public static final ViewFinalizer instance = new ViewFinalizer();

    public ViewFinalizer() {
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
