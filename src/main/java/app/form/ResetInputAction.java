/*
 * A shared, stateless singleton that takes a non-null StatefulContainerComponent, calls clearState
 * on it and returns Unit. It holds no fields, so the one INSTANCE can be reused for any component.
 */
package app.form;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetInputAction extends Lambda implements Function1 {
    public static final ResetInputAction INSTANCE;

    static {
        INSTANCE = new ResetInputAction();
    }

    public ResetInputAction() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
