/*
 * Takes a stateful container component, checks it is not null, and clears its state before
 * returning Unit. Since it keeps no fields, one static instance serves all uses.
 */
package app.product2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class CloseSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CloseSheetAction instance = new CloseSheetAction();

    public CloseSheetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StatefulContainerComponent) obj, "it");
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }
}
