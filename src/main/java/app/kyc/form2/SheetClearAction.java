/*
 * Shared stateless function that empties the state of the StatefulContainerComponent it receives
 * by calling clearState. A null argument fails the null check before anything is cleared.
 */
package app.kyc.form2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetClearAction extends Lambda implements Function1 {
    public static final SheetClearAction instance = new SheetClearAction();

    public SheetClearAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
