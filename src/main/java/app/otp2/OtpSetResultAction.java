/*
 * Shows a toast on the OTP form with the label of a MetaInfo. OtpPresenter uses this when the
 * screen should stay open.
 */
package app.otp2;

import base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.otp.MetaInfo;

public final class OtpSetResultAction extends Lambda<Unit> implements Function1<OtpFormFragment, Unit> {
    public final MetaInfo $otpProcess;

    public OtpSetResultAction(MetaInfo metaInfo) {
        super(1);
        this.$otpProcess = metaInfo;
    }

    @Override
    public Unit invoke(OtpFormFragment otpFormFragment) {
        BaseFragment fragment = otpFormFragment;
        // Only a toast is shown; the activity is not finished.
        fragment.showToast(this.$otpProcess.label);
        return Unit.INSTANCE;
    }
}
