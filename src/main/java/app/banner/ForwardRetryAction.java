package app.banner;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import functions.Function1;
import kotlin.Unit;
import runtime.Intrinsics;

/**
 * Binder that sets the stored block as the container content every time it binds.
 */
public final class ForwardRetryAction extends Lambda implements Function1 {
    public final Function1 block;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setContent(this.block);
        return Unit.INSTANCE;
    }

    public ForwardRetryAction(Function1 function1) {
        super(1);
        this.block = function1;
    }
}
