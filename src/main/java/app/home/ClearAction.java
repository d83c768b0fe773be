/*
 * Shared function that clears the state of the StatefulContainerComponent it is given. The single
 * instance holds no fields, so it can be reused anywhere.
 */
package app.home;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function1 {
    public static final ClearAction instance = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((StatefulContainerComponent) obj).clearState();
        return Unit.INSTANCE;
    }
}
