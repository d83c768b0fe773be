/*
 * Opens the terms-and-conditions URL through the fragment's navigator when the terms link in the
 * consent text is clicked.
 */
package app.kyc.document;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms;

import app.state.DataState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class OpenTermsClick extends Lambda implements Function1 {
   public final KycDocumentState state;
   public final KycInvestorFragment fragment;

   public OpenTermsClick(KycDocumentState state, KycInvestorFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      DataState<BmoneyAccountTerms> termsState = this.state.termsState;
      // termsState is read when the click happens, not when the label was built. Only a Success
      // with non-null data and a non-null URL leads to openUrl; anything else is a silent no-op.
      DataState.Success success = termsState instanceof DataState.Success ? (DataState.Success) termsState : null;
      if (success != null) {
         BmoneyAccountTerms terms = (BmoneyAccountTerms) success.data;
         if (terms != null) {
            String url = terms.getUrl();
            if (url != null) {
               KycInvestorFragment fragment = this.fragment;
               fragment.getScreenProvider().getNavigator().openUrl(fragment.requireContext(), url);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
