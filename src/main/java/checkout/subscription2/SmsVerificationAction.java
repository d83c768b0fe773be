/*
 * Opens the OTP form for an e-wallet request from the payment-method sheet. It wraps the request
 * in OtpArguments, initialises the form's presenter for the SMS method, and shows the form so that
 * it returns a result.
 */
package checkout.subscription2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;
import app.mvi.BaseMviFragment;
import app.otp.OtpArguments;
import app.otp2.OtpFormFragment;
import app.otp2.OtpPresenter;
import app.otp2.OtpState;
import app.fragment.MessageDisplays;
import remote.auth.DanaEWalletRequest;
import app.otp.model.OtpMethod;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;
import kotlin.Unit;

public final class SmsVerificationAction extends Lambda implements Function1 {
    public final /* synthetic */ DanaEWalletRequest $browserArgs;

    public SmsVerificationAction(DanaEWalletRequest danaEWalletRequest) {
        super(1);
        $browserArgs = danaEWalletRequest;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to PaymentMethodListSheet, so any other object throws
        // ClassCastException.
        Fragment fragment = (PaymentMethodListSheet) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // Only the captured request varies; every other constructor argument is a fixed value.
        OtpArguments otpArguments = new OtpArguments(this.$browserArgs, false, null, false, null, null, null, null, 254);
        Intrinsics.checkNotNullParameter(otpArguments, "arguments");
        FragmentActivity activity = fragment.getActivity();
        BaseMviFragment<OtpFormFragment, OtpPresenter, OtpState> otpFormFragment = new OtpFormFragment();
        // The presenter gets the arguments and OtpMethod.SMS before the form is shown, so the form
        // starts with the request and method already set.
        OtpPresenter.initArguments$default(otpFormFragment.getPresenter(), otpArguments, OtpMethod.SMS, null, null, 12);
        MessageDisplays.showForResult$default(ComponentFactory.create(activity, otpFormFragment), 22, null, 2, null);
        return Unit.INSTANCE;
    }
}
