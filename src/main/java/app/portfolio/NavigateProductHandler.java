/*
 * Switches the bottom selection to the product navigation item through the host fragment's scroll
 * listener.
 */
package app.portfolio;

import app.home.SelectionHost;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateProductHandler extends Lambda implements Function1 {

    public final FundTypePortfolioFragment2 host;

    public NavigateProductHandler(FundTypePortfolioFragment2 host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        final SelectionHost scrollListener = this.host.getScrollListener();
        // With no listener attached, nothing is selected and the handler simply returns Unit.
        if (scrollListener != null) {
            scrollListener.selectItem(R.id.navigation_product);
        }
        return Unit.INSTANCE;
    }
}
