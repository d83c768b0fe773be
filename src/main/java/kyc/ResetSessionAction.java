/*
 * Clears the given StatefulContainerComponent's state, exactly as ClearDraftAction and
 * RefreshFormAction do; its single INSTANCE holds no fields, so every caller can share it.
 */
package kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetSessionAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final ResetSessionAction INSTANCE = new ResetSessionAction();

    public ResetSessionAction() {
        super(1);
    }

    @Override
    public final Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
