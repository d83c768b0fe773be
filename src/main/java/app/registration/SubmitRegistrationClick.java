/*
 * Handles the submit tap by checking the password rules in the presenter's state. If any rule is
 * unmet, it sets an error and pushes the state. Otherwise it marks the form submitted, tracks an
 * event, pushes the state, and sends a registration request. That request's OTP arguments include
 * the OTP key stored for the phone, and the presenter receives the callback.
 */
package app.registration;

import android.view.View;

import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import app.otp.OtpTypeArguments;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationAttributes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import remote.auth.RegistrationRequest;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubmitRegistrationClick extends Lambda implements Function1 {

    public final RegistrationFormScreen fragment;

    public SubmitRegistrationClick(RegistrationFormScreen registrationFormScreen) {
        super(1);
        this.fragment = registrationFormScreen;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RegistrationFormActions actions = (RegistrationFormActions) this.fragment.getPresenter();
        List<PasswordRule> passwordRules = ((RegistrationState) actions.state).passwordRules;
        // Set as soon as one password rule is not satisfied
        boolean hasInvalidRule = false;
        // An empty rule list never enters the loop, so hasInvalidRule stays false and the
        // submission goes ahead.
        if (!(passwordRules instanceof Collection) || !passwordRules.isEmpty()) {
            Iterator<PasswordRule> iterator = passwordRules.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // Stops at the first unmet rule; for example, with rules met, unmet, met, the
                    // loop breaks on the second and never checks the third.
                    if (!iterator.next().isValid) {
                        hasInvalidRule = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasInvalidRule) {
            ((RegistrationState) actions.state).errorMessageRes = R.string.error_invalid_password_format;
            actions.setState(actions.state);
        } else {
            ((RegistrationState) actions.state).submitted = true;
            BmoneyTracker tracker = actions.tracker;
            if (tracker != null) {
                tracker.trackRegister(TrackingEvent.RegisterDaftarEvent.INSTANCE);
                actions.setState(actions.state);
                SimplifiedRegistrationAttributes attributes = new SimplifiedRegistrationAttributes();
                attributes.setPhone(((RegistrationState) actions.state).firstName);
                attributes.setName(((RegistrationState) actions.state).lastName);
                attributes.setPassword(((RegistrationState) actions.state).email);
                RegistrationRequest registrationRequest = new RegistrationRequest(attributes);
                UserPreferences userPreferences = actions.appsPref;
                if (userPreferences != null) {
                    // The presenter itself is passed as the callback for the request's result.
                    registrationRequest.executeWithCallback(new OtpTypeArguments(null, null, false, userPreferences.getOtpKeyForPhone(), null, 23), actions);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appsPref");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
