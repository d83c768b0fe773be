/*
 * Click handler on the OTP footer's resend button. It calls the presenter's sendOtp with resend
 * false.
 */
package app.otp2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpResendRequestAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OtpFormFragment this$0;

    public OtpResendRequestAction(OtpFormFragment otpFormFragment) {
        super(1);
        this.this$0 = otpFormFragment;
    }

    /**
     * With resend false, the typed digits are sent and the tracking event is logged when one is
     * set.
     */
    @Override
    public Unit invoke(View view) {
        ((OtpPresenter) this.this$0.getPresenter()).sendOtp(false);
        return Unit.INSTANCE;
    }
}
