/*
 * Click handler for the privacy-policy link in the consent text: it opens the policy URL through
 * the fragment's navigator, but only once the policy data has loaded.
 */
package app.kyc.document;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;

import app.state.DataState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class OpenPrivacyPolicyClick extends Lambda implements Function1 {
   public final KycDocumentState state;
   public final KycInvestorFragment fragment;

   public OpenPrivacyPolicyClick(KycDocumentState state, KycInvestorFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      DataState<BmoneyAccountPrivacyPolicies> privacyPolicyState = this.state.privacyPolicyState;
      // Any state other than DataState.Success, such as a load still running or a failure, makes
      // the click do nothing instead of throwing.
      DataState.Success success = privacyPolicyState instanceof DataState.Success ? (DataState.Success) privacyPolicyState : null;
      if (success != null) {
         BmoneyAccountPrivacyPolicies policies = (BmoneyAccountPrivacyPolicies) success.data;
         if (policies != null) {
            String url = policies.getUrl();
            // Null data or a null URL is ignored the same way; requireContext throws if the
            // fragment is not attached when the click arrives.
            if (url != null) {
               KycInvestorFragment fragment = this.fragment;
               fragment.getScreenProvider().getNavigator().openUrl(fragment.requireContext(), url);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
