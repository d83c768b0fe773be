/*
 * Click handler for a transaction row: it ignores its argument and opens the fund detail screen,
 * through the host fragment's static helper, for the fund id of the TransactionItem captured at
 * construction.
 */
package app.portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemActionHandler extends Lambda implements Function1 {

    public final FundTypePortfolioFragment host;
    public final TransactionItem item;

    public ItemActionHandler(FundTypePortfolioFragment host, TransactionItem item) {
        super(1);
        this.host = host;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        FundTypePortfolioFragment.openFundDetail(this.host, this.item.fundId);
        return Unit.INSTANCE;
    }
}
