/*
 * Stateless singleton that clears the state of whichever StatefulContainerComponent it receives,
 * like HideSheetAction.
 */
package app.torlatro;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideSheetActionFour extends Lambda implements Function1 {
    /**
     * With no fields, one shared instance serves every caller.
     */
    public static final HideSheetActionFour INSTANCE = new HideSheetActionFour();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public HideSheetActionFour() {
        super(1);
    }
}
