/*
 * Configures the SingleActionState of the KYC form's continue button. It takes the title from a
 * string resource through the held fragment and sets the action to a SubmitClickHandler bound to
 * that same fragment.
 */
package app.kyc.form3;

import com.quadenex.android.R;

import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContinueButtonItemAction extends Lambda implements Function1 {
   public final KycInvestorFormFragment $fragment;

   @Override
   public Object invoke(Object target) {
      SingleActionView.SingleActionState item = (SingleActionView.SingleActionState) target;
      item.title = this.$fragment.getString(R.string.action_continue_kyc);
      item.action = new SubmitClickHandler(this.$fragment);
      return Unit.INSTANCE;
   }

   public ContinueButtonItemAction(KycInvestorFormFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }
}
