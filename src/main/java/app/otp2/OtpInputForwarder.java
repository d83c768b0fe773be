/*
 * Gives a StatefulContainerComponent a function, set at construction, through configure, for the
 * OTP input. It stores nothing else.
 */
package app.otp2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class OtpInputForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public final Function1 $action;

    public OtpInputForwarder(Function1 function1) {
        super(1);
        this.$action = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        // The function is handed over as it is, with no wrapping.
        statefulContainerComponent2.configure(this.$action);
        return Unit.INSTANCE;
    }
}
