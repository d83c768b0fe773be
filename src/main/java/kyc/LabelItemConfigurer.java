/*
 * Sets a MessageView item's text to the fragment's label_callout_kyc_info string, looked up
 * through the fragment each time an item is configured.
 */
package kyc;

import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;

public final class LabelItemConfigurer
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final KycFormFragment fragment;

    public LabelItemConfigurer(KycFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        // Fragment.getString needs the fragment attached to a context, so this must run while the
        // fragment is attached.
        messageConfig.text = fragment.getString(R.string.label_callout_kyc_info);
        return Unit.INSTANCE;
    }
}
