/*
 * Singleton action that clears a StatefulContainerComponent's state when invoked; it keeps no
 * fields, so the one INSTANCE can be reused by every caller.
 */
package app.portfolio;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAllAction extends Lambda implements Function1 {

    public static final DismissAllAction INSTANCE = new DismissAllAction();

    public DismissAllAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        it.clearState();
        return Unit.INSTANCE;
    }
}
