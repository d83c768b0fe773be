/*
 * Configures the save-and-continue button row: the title comes from resources, the loading
 * indicator from state.loaded, and the action is a fresh SaveAndContinueClick bound to the
 * fragment.
 */
package app.kyc.document;

import app.ui.action.SingleActionView;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SaveButtonBuilder extends Lambda implements Function1 {
   public final KycInvestorFragment fragment;
   public final KycDocumentState state;

   public SaveButtonBuilder(KycInvestorFragment fragment, KycDocumentState state) {
      super(1);
      this.fragment = fragment;
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
      SingleActionView.SingleActionState item = (SingleActionView.SingleActionState) o;
      Intrinsics.checkNotNullParameter(item, "$this$newItem");
      item.title = this.fragment.getString(R.string.action_save_and_continue_kyc);
      // The button shows loading exactly when state.loaded is true, as read at the moment this
      // builder runs.
      item.loading = this.state.loaded;
      item.action = new SaveAndContinueClick(this.fragment);
      return Unit.INSTANCE;
   }
}
