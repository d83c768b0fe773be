/*
 * Click handler that opens the transaction detail's valueDate through the screen provider's
 * BrowserLauncher, with the fragment's activity as host, and returns Unit.
 */
package app.detail.items;

import android.view.View;

import app.browser.launch.BrowserLauncher;
import app.state.TransactionDetailResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareClickListener extends Lambda implements Function1 {
    public final RedemptionDetailFragment fragment;
    public final TransactionDetailResult.TransactionDetail item;

    public ShareClickListener(RedemptionDetailFragment receiver, TransactionDetailResult.TransactionDetail detail) {
        super(1);
        this.fragment = receiver;
        this.item = detail;
    }

    @Override
    public Object invoke(Object arg) {
        var view = (View) arg;
        // A null view throws here; the call below then uses requireActivity, which throws if the
        // fragment is no longer attached to an activity.
        Intrinsics.checkNotNullParameter(view, "it");
        // Opens the item's link with the launcher's default options (mask 28)
        BrowserLauncher.openUrl(this.fragment.getScreenProvider().getBrowserLauncher(), this.fragment.requireActivity(),
                this.item.valueDate, null, 0, null, 28);
        return Unit.INSTANCE;
    }
}
