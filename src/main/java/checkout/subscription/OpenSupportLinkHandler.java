/*
 * Click handler that opens the current product's factsheet in the docs viewer. The product detail
 * is looked up from the presenter when the click happens.
 */
package checkout.subscription;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSupportLinkHandler extends Lambda implements Function1 {
    public final CheckoutScreen fragment;

    public OpenSupportLinkHandler(CheckoutScreen checkoutScreen) {
        super(1);
        this.fragment = checkoutScreen;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((View) value, "it");
        CheckoutScreen screen = fragment;
        int i = CheckoutScreen.screenId;
        BmoneyProduct value2 = ((SubscriptionScreenActions) screen.getPresenter()).getProductDetail();
        // Does nothing when no product detail is available or its factsheet URL is null.
        if (value2 != null) {
            String factsheetUrl = value2.getFactsheetUrl();
            if (factsheetUrl != null) {
                // requireActivity throws if the fragment is no longer attached to an activity.
                screen.getUseCases().analyticsHelper.openInDocsViewer(screen.requireActivity(), factsheetUrl);
            }
        }
        return Unit.INSTANCE;
    }
}
