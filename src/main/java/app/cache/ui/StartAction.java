package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Callback that hands its captured config function to updateState on the
 * StatefulContainerComponent it receives. What changes is decided entirely by that function.
 */
public final class StartAction extends Lambda implements Function1 {

    /**
     * Stored at construction and applied unchanged each time invoke runs.
     */
    public final Function1 config;

    public StartAction(Function1 function1) {
        super(1);
        this.config = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.config);
        return Unit.INSTANCE;
    }
}
