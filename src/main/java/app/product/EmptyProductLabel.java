/*
 * Configures a MessageView.MessageConfig for an empty product list: the text comes from the
 * fragment's label_empty_product string resource, and the colors come from the MEDIUM callout
 * severity.
 */
package app.product;

import app.notice.MessageView;
import app.feedback.CalloutView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyProductLabel extends Lambda implements Function1 {
    /**
     * Source of the string resource, so the fragment must be attached to a context when invoke
     * runs.
     */
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        messageConfig.text = this.fragment.getString(R.string.label_empty_product);
        messageConfig.setColors(CalloutView.CalloutSeverity.MEDIUM);
        return Unit.INSTANCE;
    }

    public EmptyProductLabel(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
