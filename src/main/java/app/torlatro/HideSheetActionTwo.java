/*
 * Stateless singleton that calls clearState on the StatefulContainerComponent passed in, mirroring
 * HideSheetAction.
 */
package app.torlatro;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideSheetActionTwo extends Lambda implements Function1 {
    /**
     * With no fields, one shared instance serves every caller.
     */
    public static final HideSheetActionTwo INSTANCE = new HideSheetActionTwo();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public HideSheetActionTwo() {
        super(1);
    }
}
