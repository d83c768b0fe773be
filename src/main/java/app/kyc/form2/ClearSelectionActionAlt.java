/*
 * Stateless one-argument callback that resets the StatefulContainerComponent passed to it through
 * clearState and returns Unit.
 */
package app.kyc.form2;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearSelectionActionAlt extends Lambda implements Function1 {

    /**
     * Single shared instance; no captured values means no per-call object is needed.
     */
    public static final ClearSelectionActionAlt INSTANCE = new ClearSelectionActionAlt();

    public ClearSelectionActionAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // Null input is rejected here with an exception, so clearState only ever runs on a real
        // component.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
