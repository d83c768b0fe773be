/*
 * A shared instance with no state; invoking it calls clearState on the supplied
 * StatefulContainerComponent and returns Unit.
 */
package app.form;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ResetSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResetSheetAction instance = new ResetSheetAction();

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent component = (StatefulContainerComponent) o;
        component.clearState();
        return Unit.INSTANCE;
    }

    public ResetSheetAction() {
        super(1);
    }
}
