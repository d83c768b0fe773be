/*
 * Holds the registration screen's PhoneInputState and connects it to analytics and navigation. The
 * tracker must be injected before onCreate, which hands it the current state. onActivityResult
 * turns one accepted result into a jump to the OTP screen. setLoading lets loading callbacks flip
 * the loading flag through setState.
 */
package app.registration;

import android.content.Intent;
import android.os.Bundle;

import app.actions.ScopedViewModel;
import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.otp.OtpHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationPresenter extends ScopedViewModel<RegistrationFormFragment, RegistrationPresenter, PhoneInputState> {

    /**
     * Must be assigned before onCreate and before HandleRegistrationResult reads it; a null value
     * at either point throws UninitializedPropertyAccessException.
     */
    public BmoneyTracker tracker;

    public OtpHelper otpUtils;

    public UserPreferences appsPref;

    @Override
    public void onCreate(Bundle bundle) {
        BmoneyTracker bmoneyTracker = this.tracker;
        if (bmoneyTracker != null) {
            bmoneyTracker.setState(this.state);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 10 returns 35 or 37 when the user may continue to the OTP page.
        if (requestCode == 10 && (resultCode == 35 || resultCode == 37)) {
            runOnFragment(OpenOtpPageAction.INSTANCE);
        }
    }

    /**
     * Mutates the current state object and hands the same instance back to setState.
     */
    public static final void setLoading(RegistrationPresenter registrationPresenter, boolean loading) {
        PhoneInputState phoneInputState = (PhoneInputState) registrationPresenter.state;
        phoneInputState.loading = loading;
        registrationPresenter.setState(phoneInputState);
    }

    public RegistrationPresenter(PhoneInputState phoneInputState) {
        super(phoneInputState);
    }
}
