/*
 * Callback that clears the state of the StatefulContainerComponent it receives; it holds no
 * fields, so the single shared instance works for any component.
 */
package kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function1 {
    public static final RefreshAction instance = new RefreshAction();

    public RefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        // Only the passed component is cleared; no other component is touched.
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
