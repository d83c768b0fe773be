package app.banner;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;

/**
 * Stateless singleton unbinder that clears container state when an item is released.
 */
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
