/*
 * Handles a tap on the phone step's continue button by checking the number held in the presenter's
 * state. A valid number is saved to preferences, the error is cleared, loading is set and pushed,
 * a registration event is tracked, and an OTP request carrying only the phone is sent with three
 * presenter-bound handlers. An invalid number gets an error message resource instead, and the
 * state is pushed without any request. Each presenter field read here must already be initialized,
 * or its check throws UninitializedPropertyAccessException.
 */
package app.registration;

import android.view.View;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import files.PhoneFormatChecker;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationAttributes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.otp.OtpHelper;
import remote.auth.RegistrationRequest;

public final class ContinuePhoneClick extends Lambda implements Function1 {

    public final RegistrationFormFragment phoneFragment;

    public ContinuePhoneClick(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.phoneFragment = registrationFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RegistrationPresenter presenter = (RegistrationPresenter) this.phoneFragment.getPresenter();
        PhoneInputState phoneInputState = presenter.state;
        // Cleared on every tap before validation, so both branches leave submitted false.
        phoneInputState.submitted = false;
        if (PhoneFormatChecker.isValid(phoneInputState.phoneNumber)) {
            UserPreferences userPreferences = presenter.appsPref;
            // Preferences are checked first, so an uninitialized appsPref throws before the error
            // is cleared or loading is set.
            if (userPreferences != null) {
                userPreferences.setPhoneNumber(presenter.state.phoneNumber);
                PhoneInputState phoneInputState2 = presenter.state;
                phoneInputState2.errorMessageRes = null;
                String str2 = phoneInputState2.phoneNumber;
                Intrinsics.checkNotNullParameter(str2, "phoneNumber");
                PhoneInputState phoneInputState3 = presenter.state;
                phoneInputState3.loading = true;
                // Pushes the cleared error and the loading flag to the view before the request
                // goes out.
                presenter.setState(phoneInputState3);
                BmoneyTracker tracker = presenter.tracker;
                if (tracker != null) {
                    tracker.trackRegister(TrackingEvent.RegisterInputPhoneEvent.INSTANCE);
                    Intrinsics.checkNotNullParameter(str2, "phoneNumber");
                    SimplifiedRegistrationAttributes attributes = new SimplifiedRegistrationAttributes();
                    attributes.setPhone(str2);
                    RegistrationRequest registrationRequest = new RegistrationRequest(attributes);
                    OtpHelper otpHelper = presenter.otpUtils;
                    if (otpHelper != null) {
                        // All three handlers receive the presenter; the OTP result handler also
                        // receives the same request object that is being sent.
                        otpHelper.sendOtp(registrationRequest, new LoadingDoneHandler(presenter), new RegisterResultHandler(presenter), new OtpResultHandler(presenter, registrationRequest));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("otpUtils");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appsPref");
                throw null;
            }
        } else {
            // Defaults to the empty-field message; for example, a number of only spaces counts as
            // blank, so it keeps this message and no event is tracked.
            int i = R.string.error_empty_text_field;
            if (!StringsKt.isBlank(phoneInputState.phoneNumber)) {
                BmoneyTracker tracker2 = presenter.tracker;
                if (tracker2 != null) {
                    tracker2.trackRegister(TrackingEvent.RegisterErrorFormatEvent.INSTANCE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
                // Non-blank input that fails the format check reaches this line only after the
                // format-error event has been tracked.
                i = R.string.error_invalid_phone_format;
            }
            phoneInputState.errorMessageRes = Integer.valueOf(i);
            presenter.setState(presenter.state);
        }
        return Unit.INSTANCE;
    }
}
