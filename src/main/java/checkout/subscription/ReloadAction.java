/*
 * Clears the state of a stateful container component.
 */
package checkout.subscription;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function1 {

    /**
     * The action keeps no state of its own, so one shared INSTANCE serves every use.
     */
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // clearState is called on whichever component is passed; a null component is rejected
        // before that.
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
