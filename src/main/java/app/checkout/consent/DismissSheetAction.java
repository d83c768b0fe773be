/*
 * Clears the state of the StatefulContainerComponent passed as the single argument. One shared
 * INSTANCE serves every caller because nothing is captured.
 */
package app.checkout.consent;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class DismissSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissSheetAction INSTANCE = new DismissSheetAction();

    public DismissSheetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        // Throws before clearState is reached if the component is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }
}
