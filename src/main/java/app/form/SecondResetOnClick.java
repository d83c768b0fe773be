/*
 * Calls clearState on the StatefulContainerComponent it is invoked with and returns Unit. A null
 * argument fails the parameter check before clearState runs.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class SecondResetOnClick extends Lambda implements Function1 {

    /**
     * One shared instance; the class has no fields to differ between uses.
     */
    public static final SecondResetOnClick INSTANCE = new SecondResetOnClick();

    public SecondResetOnClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent component = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(component, "it");
        component.clearState();
        return Unit.INSTANCE;
    }
}
