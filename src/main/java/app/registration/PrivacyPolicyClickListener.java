/*
 * Opens the privacy policy URL from the registration state in the browser that the screen's
 * provider supplies. It reads the state instance passed at construction, not a later one. Taps
 * have no effect unless that state holds a loaded policy with a URL.
 */
package app.registration;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.state.DataState;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrivacyPolicyClickListener extends Lambda implements Function1 {

    public final RegistrationState registrationState;
    public final RegistrationFormScreen fragment;

    public PrivacyPolicyClickListener(RegistrationState registrationState, RegistrationFormScreen registrationFormScreen) {
        super(1);
        this.registrationState = registrationState;
        this.fragment = registrationFormScreen;
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DataState<BmoneyAccountPrivacyPolicies> privacyPolicyState = this.registrationState.privacyPolicyState;
        BmoneyAccountPrivacyPolicies policies;
        String url;
        // Only opens the policy once it has been loaded successfully
        DataState.Success success = privacyPolicyState instanceof DataState.Success ? (DataState.Success) privacyPolicyState : null;
        // A Loading state, a Success with null data, or a null URL all skip the open with no
        // effect; for example, a tap while the policy is still Loading is ignored.
        if (success != null && (policies = (BmoneyAccountPrivacyPolicies) success.data) != null && (url = policies.getUrl()) != null) {
            RegistrationFormScreen registrationFormScreen = this.fragment;
            // Uses requireContext, which throws if the fragment is not attached when the tap
            // arrives.
            registrationFormScreen.getScreenProvider().getBrowser().openUrl(registrationFormScreen.requireContext(), url);
        }
        return Unit.INSTANCE;
    }
}
