/*
 * Stateless callback taking one StatefulContainerComponent and clearing its state through
 * clearState, returning Unit afterwards.
 */
package app.kyc.form2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearSelectionActionSecond extends Lambda implements Function1 {

    /**
     * One reusable instance; the lambda holds no fields, so any caller can share it.
     */
    public static final ClearSelectionActionSecond INSTANCE = new ClearSelectionActionSecond();

    public ClearSelectionActionSecond() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Passing null throws at this check, so clearState is never called on a null component.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
