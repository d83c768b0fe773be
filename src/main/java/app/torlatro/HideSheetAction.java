/*
 * Stateless singleton that clears the state of the StatefulContainerComponent passed to it.
 */
package app.torlatro;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideSheetAction extends Lambda implements Function1 {
    /**
     * With no fields, one shared instance can serve every caller.
     */
    public static final HideSheetAction INSTANCE = new HideSheetAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public HideSheetAction() {
        super(1);
    }
}
