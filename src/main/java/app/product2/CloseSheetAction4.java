/*
 * Resets the given stateful container component through clearState. It throws on a null argument
 * via the parameter check, and it keeps no state, so its single static instance is shared.
 */
package app.product2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class CloseSheetAction4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CloseSheetAction4 instance = new CloseSheetAction4();

    public CloseSheetAction4() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StatefulContainerComponent) obj, "it");
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }
}
