/*
 * Click handler that opens the fund's fact sheet URL through the host fragment's browser launcher,
 * using the fragment's activity as the launch context.
 */
package app.product2;

import android.view.View;

import app.browser.launch.BrowserLauncher;
import app.portfolio.FundDetails;
import kotlin.Unit;

public final class OpenFactSheetClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductInfoFragment host;
    public final /* synthetic */ FundDetails info;

    public OpenFactSheetClick(ProductInfoFragment productInfoFragment, FundDetails fundDetails) {
        super(1);
        this.host = productInfoFragment;
        this.info = fundDetails;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductInfoFragment productInfoFragment = this.host;
        BrowserLauncher browserLauncher = productInfoFragment.browserHelper;
        // The launcher is looked up only at click time. If browserHelper is unset, Kotlin's
        // uninitialized-property exception is thrown. If the fragment has no activity,
        // requireActivity throws before the URL is opened.
        if (browserLauncher != null) {
            browserLauncher.openInDocsViewer(productInfoFragment.requireActivity(), (String) this.info.factsheetUrl);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
        throw null;
    }
}
