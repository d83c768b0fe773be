/*
 * Opens the OTP form for a CheckoutScreen. ConfirmVoucherAction runs it through runOnFragment with
 * OtpArguments captured earlier. The action creates an OtpFormFragment, sets up its presenter with
 * those arguments and the SMS method, wraps it with ComponentFactory for the screen's activity,
 * and shows it for a result.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.otp.OtpArguments;
import app.otp2.OtpFormFragment;
import app.otp2.OtpPresenter;
import app.otp2.OtpState;
import screens.ComponentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.otp.model.OtpMethod;

public final class DanaSmsAction extends Lambda implements Function1 {

    public final OtpArguments arguments;

    @Override
    public Object invoke(Object obj) {
        CheckoutScreen CheckoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(CheckoutScreen, "it");
        OtpArguments otpArguments = this.arguments;
        Intrinsics.checkNotNullParameter(otpArguments, "arguments");
        // The host activity of the CheckoutScreen receives the new component, so the screen must
        // still be attached when this runs.
        FragmentActivity activity = CheckoutScreen.getActivity();
        // Opens the OTP form with SMS as the verification method
        BaseMviFragment<OtpFormFragment, OtpPresenter, OtpState> otpFormFragment = new OtpFormFragment();
        // The presenter is set up before the component is shown, so the form opens with the
        // arguments already in place.
        OtpPresenter.initArguments$default(otpFormFragment.getPresenter(), otpArguments, OtpMethod.SMS, null, null, 12);
        // The form is shown for a result, so the outcome comes back to the activity rather than
        // being handled here.
        MessageDisplays.showForResult$default(ComponentFactory.create(activity, otpFormFragment), 21, null, 2, null);
        return Unit.INSTANCE;
    }

    public DanaSmsAction(OtpArguments otpArguments) {
        super(1);
        this.arguments = otpArguments;
    }
}
