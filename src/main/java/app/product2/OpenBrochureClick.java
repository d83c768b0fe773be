/*
 * Click handler that opens a fund's prospectus URL in a document viewer. It goes through the host
 * fragment's browser launcher and uses the fragment's activity.
 */
package app.product2;

import android.view.View;

import app.browser.launch.BrowserLauncher;
import app.portfolio.FundDetails;
import kotlin.Unit;

public final class OpenBrochureClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductInfoFragment host;
    public final /* synthetic */ FundDetails info;

    public OpenBrochureClick(ProductInfoFragment productInfoFragment, FundDetails fundDetails) {
        super(1);
        this.host = productInfoFragment;
        this.info = fundDetails;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductInfoFragment productInfoFragment = this.host;
        BrowserLauncher browserLauncher = productInfoFragment.browserHelper;
        // browserHelper is read when the click happens. If it is still null, an
        // uninitialized-property exception is thrown, and requireActivity also throws if the
        // fragment is not attached to an activity.
        if (browserLauncher != null) {
            browserLauncher.openInDocsViewer(productInfoFragment.requireActivity(), (String) this.info.prospectusUrl);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
        throw null;
    }
}
