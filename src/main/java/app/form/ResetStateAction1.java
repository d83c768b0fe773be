/*
 * Calls clearState on the StatefulContainerComponent it receives; with no captured data, one
 * static INSTANCE is shared by all callers.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStateAction1 extends Lambda implements Function1 {
    public static final ResetStateAction1 INSTANCE = new ResetStateAction1();

    public ResetStateAction1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Passing another type fails at this cast with a ClassCastException ahead of the null
        // check.
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.clearState();
        return Unit.INSTANCE;
    }
}
