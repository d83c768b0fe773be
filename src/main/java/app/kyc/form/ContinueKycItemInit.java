/*
 * Sets up a single-action item with the continue-KYC title and an action that runs
 * ValidateKycFormClick. Both the title and the action are bound to the captured host fragment.
 */
package app.kyc.form;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinueKycItemInit extends Lambda implements Function1 {
    public final KycFormFragment host;

    @Override
    public Object invoke(Object receiver) {
        SingleActionView.SingleActionState $this$newItem = (SingleActionView.SingleActionState) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.title = host.getString(R.string.action_continue_kyc);
        // A fresh ValidateKycFormClick is created on each invoke. It reaches the presenter through
        // host only when clicked, not at this point.
        $this$newItem.action = new ValidateKycFormClick(host);
        return Unit.INSTANCE;
    }

    public ContinueKycItemInit(KycFormFragment host) {
      super(1);
      this.host = host;
    }
}
