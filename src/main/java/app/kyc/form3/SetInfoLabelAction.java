/*
 * Fills a MessageView.MessageConfig with the KYC info callout text, which is looked up as a string
 * resource through the held fragment, and returns Unit.
 */
package app.kyc.form3;

import com.quadenex.android.R;

import kotlin.jvm.internal.Lambda;
import app.notice.MessageView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetInfoLabelAction extends Lambda implements Function1 {
   public final KycInvestorFormFragment $fragment;

   @Override
   public Object invoke(Object target) {
      MessageView.MessageConfig config = (MessageView.MessageConfig) target;
      config.text = this.$fragment.getString(R.string.label_callout_kyc_info);
      return Unit.INSTANCE;
   }

   public SetInfoLabelAction(KycInvestorFormFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }
}
