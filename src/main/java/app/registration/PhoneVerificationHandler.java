/*
 * Opens OTP verification from the registration form. Given the fragment, it builds OtpArguments
 * around the captured RegistrationRequest and creates an OtpFormFragment. It initialises that
 * fragment's presenter with the arguments, the phone-input screen name as referrer and the
 * register-OTP tracking event. It then wraps the fragment with the host activity and shows it
 * through showForResult.
 */
package app.registration;

import androidx.fragment.app.FragmentActivity;
import app.mvi.BaseMviFragment;
import app.otp.OtpArguments;
import app.otp2.OtpFormFragment;
import app.otp2.OtpPresenter;
import app.otp2.OtpState;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;
import remote.auth.RegistrationRequest;
import app.analytics.bmoney.TrackingEvent;

public final class PhoneVerificationHandler extends Lambda implements Function1 {
    public final RegistrationRequest $registrationRequest;
    public final RegistrationPresenter presenter;

    public PhoneVerificationHandler(RegistrationRequest registrationRequest, RegistrationPresenter registrationPresenter) {
        super(1);
        this.$registrationRequest = registrationRequest;
        this.presenter = registrationPresenter;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((RegistrationFormFragment) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(RegistrationFormFragment registrationFormFragment) {
        Intrinsics.checkNotNullParameter(registrationFormFragment, "it");
        OtpArguments otpArguments = new OtpArguments(this.$registrationRequest, false, null, false, null, null, null, null, 254);
        // Throws NullPointerException if the presenter's state is null, before anything is opened.
        Objects.requireNonNull(this.presenter.state);
        Intrinsics.checkNotNullParameter(otpArguments, "arguments");
        Intrinsics.checkNotNullParameter("bmoney_input_phone_page", "referrer");
        // ComponentFactory.wrap pairs the host activity with the new fragment.
        FragmentActivity activity = registrationFormFragment.getActivity();
        BaseMviFragment<OtpFormFragment, OtpPresenter, OtpState> otpFragment = new OtpFormFragment();
        // The presenter is initialised before the fragment is shown, so it already holds its
        // arguments and referrer when displayed.
        OtpPresenter.initArguments$default(otpFragment.getPresenter(), otpArguments, null, "bmoney_input_phone_page", TrackingEvent.RegisterOtpEvent.INSTANCE, 2);
        MessageDisplays.showForResult$default(ComponentFactory.wrap(activity, otpFragment), 10, null, 2, null);
    }
}
