/*
 * A stateless function that resets any StatefulContainerComponent passed to it by calling
 * clearState, then returns Unit.
 */
package app.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ClearInputAction extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one shared instance can be reused without carrying anything
     * between calls.
     */
    public static final ClearInputAction INSTANCE = new ClearInputAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ClearInputAction() {
        super(1);
    }
}
