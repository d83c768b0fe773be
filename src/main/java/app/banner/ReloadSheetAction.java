/*
 * Shared callback with no fields that calls clearState on the StatefulContainerComponent it
 * receives and returns Unit; the cast and null check make any other argument throw.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadSheetAction extends Lambda implements Function1 {
    public static final ReloadSheetAction INSTANCE = new ReloadSheetAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public ReloadSheetAction() {
        super(1);
    }
}
