package app.banner;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;

/**
 * Singleton unbinder that wipes container state when the item is released.
 */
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
