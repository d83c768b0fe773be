/*
 * Opens the account privacy policy in the document viewer when its link in the consent text is
 * tapped. It uses the URL from the policies already loaded into the SubscriptionState, and it does
 * nothing until the policies have loaded and carry a URL.
 */
package checkout.subscription;

import android.view.View;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PrivacyPolicyClickAction extends Lambda implements Function1 {

    public final SubscriptionState subscriptionState;
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        DataState<BmoneyAccountPrivacyPolicies> privacyPoliciesState = this.subscriptionState.privacyPoliciesState;
        DataState.Success success = null;
        // Any state other than Success, for example the initial Loading, leaves success null and
        // ends the tap quietly.
        if (privacyPoliciesState instanceof DataState.Success) {
            success = (DataState.Success) privacyPoliciesState;
        }
        if (success != null) {
            BmoneyAccountPrivacyPolicies policies = (BmoneyAccountPrivacyPolicies) success.data;
            if (policies != null) {
                CheckoutScreen fragment = this.fragment;
                int i = CheckoutScreen.requestCode;
                Objects.requireNonNull(fragment);
                String url = policies.getUrl();
                // A loaded policy without a URL is skipped, so the viewer is only opened with a
                // real address.
                if (url != null) {
                    // The BrowserLauncher held in analyticsHelper opens the URL. requireContext
                    // throws if the fragment is detached.
                    fragment.getUseCases().analyticsHelper.openInDocsViewer(fragment.requireContext(), url);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PrivacyPolicyClickAction(SubscriptionState subscriptionState, CheckoutScreen CheckoutScreen) {
        super(1);
        this.subscriptionState = subscriptionState;
        this.fragment = CheckoutScreen;
    }
}
