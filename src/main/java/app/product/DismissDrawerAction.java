/*
 * Stateless unbinder that clears a StatefulContainerComponent's state; ProductListInit attaches
 * the shared INSTANCE to each filter selection item.
 */
package app.product;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDrawerAction extends Lambda implements Function1 {
    public static final DismissDrawerAction INSTANCE = new DismissDrawerAction();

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

    public DismissDrawerAction() {
        super(1);
    }
}
