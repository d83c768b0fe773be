/*
 * Hands its stored configuration function to a StatefulContainerComponent through configure, and
 * always returns Unit.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListApply extends Lambda implements Function1 {
    public final Function1 action;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // The action is passed along, not called, so its side effects happen only when configure
        // runs it.
        statefulContainerComponent.configure(action);
        return kotlin.Unit.INSTANCE;
    }

    public ListApply(Function1 action) {
        super(1);
        this.action = action;
    }
}
