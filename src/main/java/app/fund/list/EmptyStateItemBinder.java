/*
 * Fills a MessageView.MessageConfig for an empty product list, taking the label_empty_product
 * string from the captured ProductListFragment and setting severity MEDIUM.
 */
package app.fund.list;

import app.feedback.CalloutView;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;

public final class EmptyStateItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListFragment $presenter;

    public EmptyStateItemBinder(ProductListFragment productListFragment) {
        super(1);
        // Used only for getString when invoke runs, so the text is resolved at bind time.
        this.$presenter = productListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MessageView.MessageConfig) obj).text = this.$presenter.getString(R.string.label_empty_product);
        ((MessageView.MessageConfig) obj).setSeverity(CalloutView.CalloutSeverity.MEDIUM);
        return Unit.INSTANCE;
    }
}
