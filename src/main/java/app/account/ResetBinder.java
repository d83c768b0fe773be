package app.account;

import app.ui.StatefulContainerComponent;
import functions.Function1;
import kotlin.Unit;
import app.coroutines.Lambda;

/**
 * Shared stateless binder that clears a container's state.
 */
public final class ResetBinder extends Lambda implements Function1 {
    public static final ResetBinder INSTANCE = new ResetBinder();

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public ResetBinder() {
        super(1);
    }
}
