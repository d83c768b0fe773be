/*
 * Copies a PortfolioSummary into the portfolio header state. The total-asset label is formatted
 * with the summary's totalAsset, the amount, profit and return values are copied, and the two
 * value rows go through the fragment's shared formatter. The header icon toggles the host's
 * visible flag through ToggleVisibilityHandler.
 */
package app.portfolio;

import app.portfolio3.PortfolioHeaderView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalAssetItemBinder extends Lambda implements Function1 {

    public final PortfolioSummaryFragment host;
    public final PortfolioSummary state;
    public final boolean enabled;

    public TotalAssetItemBinder(PortfolioSummaryFragment host, PortfolioSummary state, boolean enabled) {
        super(1);
        this.host = host;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o) {
        PortfolioHeaderView.PortfolioHeaderState $this$newItem = (PortfolioHeaderView.PortfolioHeaderState) o;
        // getString with a format argument substitutes totalAsset into the resource, so the
        // resource needs a matching placeholder.
        $this$newItem.topTextProperty.set(this.host.getString(R.string.portfolioSummaryScreen_total_asset_label, this.state.totalAsset));
        $this$newItem.amountTextProperty.set(this.state.amount);
        $this$newItem.profitValueProperty.set(this.state.profitTotalValue);
        $this$newItem.returnValueProperty.set(this.state.returnTotalPercentage);
        $this$newItem.bukareksaValueProperty.set(PortfolioSummaryFragment.formatAmountWithPercent(this.host, this.state.bukareksaCurrent, this.state.bukareksaGrowthPercentage, this.state.bukareksaUnit));
        $this$newItem.bMoneyValueProperty.set(PortfolioSummaryFragment.formatAmountWithPercent(this.host, this.state.bMoneyCurrent, this.state.bMoneyGrowthPercentage, this.state.bMoneyUnit));
        $this$newItem.subHeaderState.trend = this.state.trend;
        // Expansion comes from the enabled flag given at construction, not from the summary
        // itself.
        $this$newItem.expandProperty.set(this.enabled);
        $this$newItem.showChevronProperty.set(this.state.showChevron);
        $this$newItem.iconClickProperty.set(new ToggleVisibilityHandler(this.host));
        return Unit.INSTANCE;
    }
}
