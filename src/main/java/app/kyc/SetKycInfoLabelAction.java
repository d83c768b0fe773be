/*
 * Fills a MessageView config with the fragment's label_callout_kyc_info string. A null config
 * throws at the check before any text is set.
 */
package app.kyc;

import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetKycInfoLabelAction extends Lambda implements Function1 {

  public final KycInvestorFragment fragment;

  public SetKycInfoLabelAction(KycInvestorFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
    Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");

    // The text is resolved once, when the item is built, so later resource changes do not reach
    // this config.
    messageConfig.text = fragment.getString(R.string.label_callout_kyc_info);
    return Unit.INSTANCE;
  }
}
