/*
 * Calls clearState on a StatefulContainerComponent in the OTP screen. It has no fields, so one
 * shared INSTANCE is all it needs.
 */
package app.otp2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class OtpDismissAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * Shared instance with no per-call data.
     */
    public static final OtpDismissAction INSTANCE = new OtpDismissAction();

    public OtpDismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        statefulContainerComponent2.clearState();
        return Unit.INSTANCE;
    }
}
