/*
 * Stateless shared callback: casts its argument to StatefulContainerComponent, checks it is not
 * null, calls clearState and returns Unit.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HideSheetAction extends Lambda implements Function1 {
    public static final HideSheetAction INSTANCE = new HideSheetAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public HideSheetAction() {
        super(1);
    }
}
