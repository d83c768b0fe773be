/*
 * A shared, stateless action that calls clearState on the StatefulContainerComponent it receives;
 * callers use instance.
 */
package app.form;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ClearSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearSheetAction instance = new ClearSheetAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public ClearSheetAction() {
        super(1);
    }
}
