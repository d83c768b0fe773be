/*
 * Resets a StatefulContainerComponent by calling its clearState method.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBuild extends Lambda implements Function1 {
    /**
     * The class has no fields and invoke relies only on its argument, so one shared instance
     * serves every call.
     */
    public static final ToolbarBuild instance = new ToolbarBuild();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }

    public ToolbarBuild() {
        super(1);
    }
}
