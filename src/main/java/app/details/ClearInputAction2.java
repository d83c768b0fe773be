/*
 * A stateless function that calls clearState on the StatefulContainerComponent it receives. It has
 * no fields, so the single INSTANCE below serves every caller and no call can affect another.
 */
package app.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearInputAction2 extends Lambda implements Function1 {
    public static final ClearInputAction2 INSTANCE = new ClearInputAction2();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ClearInputAction2() {
        super(1);
    }
}
