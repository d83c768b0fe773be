/*
 * Fills a MessageView.MessageConfig for an empty product list: the text comes from the fragment's
 * label_empty_product string and the severity is set to MEDIUM.
 */
package app.fund.list;

import app.feedback.CalloutView;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;

public final class EmptyProductItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingFragment $fragment;

    public EmptyProductItemBinder(ProductListingFragment productListingFragment) {
        super(1);
        // The fragment is used only to resolve the string resource when invoke runs, not at
        // construction.
        this.$fragment = productListingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MessageView.MessageConfig) obj).text = this.$fragment.getString(R.string.label_empty_product);
        ((MessageView.MessageConfig) obj).setSeverity(CalloutView.CalloutSeverity.MEDIUM);
        return Unit.INSTANCE;
    }
}
