/*
 * Opens the SMS one-time-code screen for a password reset request. Invoked on the confirmation
 * fragment, it wraps the captured ResetPasswordRequest in OtpArguments and creates an
 * OtpFormFragment. It sets that fragment's presenter up for SMS and shows it for result with
 * request code 10, which LinkAccountPresenter.onActivityResult matches.
 */
package app.cache.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.otp.OtpArguments;
import app.otp2.OtpFormFragment;
import app.otp2.OtpPresenter;
import app.otp2.OtpState;
import app.otp.model.OtpMethod;
import remote.auth.ResetPasswordRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import screens.ComponentFactory;

public final class OpenSmsVerificationAction extends Lambda implements Function1 {

    public final ResetPasswordRequest request;

    public OpenSmsVerificationAction(ResetPasswordRequest resetPasswordRequest) {
        super(1);
        this.request = resetPasswordRequest;
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (ResetPasswordConfirmationFragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        OtpArguments otpArguments = new OtpArguments(this.request, false, null, false, null, null, null, null, 254);
        Intrinsics.checkNotNullParameter(otpArguments, "arguments");
        FragmentActivity activity = fragment.getActivity();
        BaseMviFragment<OtpFormFragment, OtpPresenter, OtpState> otpFormFragment = new OtpFormFragment();
        // Arguments are set on the new fragment's presenter before it is shown, so the OTP screen
        // receives the request and the SMS method up front.
        OtpPresenter.initArguments$default(otpFormFragment.getPresenter(), otpArguments, OtpMethod.SMS, null, null, 12);
        MessageDisplays.showForResult$default(ComponentFactory.create(activity, otpFormFragment), 10, null, 2, null);
        return Unit.INSTANCE;
    }
}
