/*
 * Resets a StatefulContainerComponent by calling its clearState method.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SheetBuild extends Lambda implements Function1 {
    /**
     * The class has no fields and invoke uses only its argument, so a single instance is reused.
     */
    public static final SheetBuild instance = new SheetBuild();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }

    public SheetBuild() {
        super(1);
    }
}
