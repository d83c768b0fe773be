/*
 * Click handler on the OTP footer's code link. It calls the presenter's sendOtp with resend true.
 */
package app.otp2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpSubmitAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OtpFormFragment this$0;

    public OtpSubmitAction(OtpFormFragment otpFormFragment) {
        super(1);
        this.this$0 = otpFormFragment;
    }

    /**
     * With resend true, no typed digits go with the request and no tracking event is logged.
     */
    @Override
    public Unit invoke(View view) {
        ((OtpPresenter) this.this$0.getPresenter()).sendOtp(true);
        return Unit.INSTANCE;
    }
}
