/*
 * Stateless singleton that casts its argument to StatefulContainerComponent, rejects null, clears
 * the container's state and returns Unit.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetSheetAction extends Lambda implements Function1 {
    public static final ResetSheetAction INSTANCE = new ResetSheetAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public ResetSheetAction() {
        super(1);
    }
}
