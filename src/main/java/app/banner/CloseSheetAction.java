/*
 * Stateless shared callback that takes a StatefulContainerComponent, clears its state and returns
 * Unit; a null argument fails the null check, and any other type fails the cast.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CloseSheetAction extends Lambda implements Function1 {
    public static final CloseSheetAction INSTANCE = new CloseSheetAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public CloseSheetAction() {
        super(1);
    }
}
