package app.banner;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;

/**
 * Shared unbinder; clears the container state so no old content remains when the view is reused.
 */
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
