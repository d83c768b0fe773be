/*
 * Clears the state of the StatefulContainerComponent it is given and returns Unit; the class has
 * no fields, so the shared INSTANCE can be reused for any number of components.
 */
package app.dana.payment;

import app.ui.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearBlockAction extends Lambda implements Function1 {
    public static final ClearBlockAction INSTANCE = new ClearBlockAction();

    @Override
    public Object invoke(Object o) {
        // A non-component argument fails this cast with a ClassCastException.
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(component, "it");
        component.clearState();
        return Unit.INSTANCE;
    }

    public ClearBlockAction() {
        super(1);
    }
}
