/*
 * Fills a MessageView config with the KYC info callout text, looked up through the host fragment.
 */
package app.kyc.form;

import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalloutKycInfoInit extends Lambda implements Function1 {
    public final KycFormFragment host;

    @Override
    public Object invoke(Object receiver) {
        MessageView.MessageConfig $this$newItem = (MessageView.MessageConfig) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // The string is resolved each time invoke runs, not at construction, so it comes from the
        // host's resources at the moment the item is built.
        $this$newItem.text = host.getString(R.string.label_callout_kyc_info);
        return Unit.INSTANCE;
    }

    public CalloutKycInfoInit(KycFormFragment host) {
      super(1);
      this.host = host;
    }
}
