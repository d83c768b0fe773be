/*
 * Resets a StatefulContainerComponent by calling its clearState method; this function keeps no
 * fields of its own.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListBuild extends Lambda implements Function1 {
    /**
     * invoke uses nothing but its argument, so one shared instance is enough.
     */
    public static final ListBuild instance = new ListBuild();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }

    public ListBuild() {
        super(1);
    }
}
