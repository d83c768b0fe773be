/*
 * Function that applies a captured updater to a stateful container: given the container, it passes
 * the stored function to updateState and returns Unit.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListenerBinder extends Lambda implements Function1 {
    /**
     * Updater handed to updateState on every call; it is stored as passed, with no null check.
     */
    public final Function1 $listener;

    public ListenerBinder(Function1 function1) {
        super(1);
        this.$listener = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$listener);
        return Unit.INSTANCE;
    }
}
