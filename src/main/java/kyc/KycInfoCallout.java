/*
 * Configures the KYC info callout item by setting its text from a string resource held by the
 * captured form fragment.
 */
package kyc;

import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KycInfoCallout extends Lambda implements Function1 {
    public final KycFormFragment screen;

    public KycInfoCallout(KycFormFragment kycFormFragment) {
        super(1);
        this.screen = kycFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MessageView.MessageConfig config = (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(config, "$this$newItem");
        // Resolved through the fragment at setup time, so the fragment must be attached when this
        // runs.
        config.text = this.screen.getString(R.string.label_callout_kyc_info);
        return Unit.INSTANCE;
    }
}
