/*
 * Stateless unbinder that clears the state of a StatefulContainerComponent when called and returns
 * Unit; one shared INSTANCE is reused.
 */
package app.product;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissModalAction extends Lambda implements Function1 {
    public static final DismissModalAction INSTANCE = new DismissModalAction();

    /**
     * A null component fails the parameter check before clearState runs.
     */
    @Override
    public Object invoke(Object component) {
        StatefulContainerComponent component2 = (StatefulContainerComponent) component;
        Intrinsics.checkNotNullParameter(component2, "it");
        component2.clearState();
        return Unit.INSTANCE;
    }

    public DismissModalAction() {
        super(1);
    }
}
