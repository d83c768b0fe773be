/*
 * Fills a pending-view state from one TransactionItem for a redemption in progress. It sets the
 * icon, the title and the item's own subtitle resource, then labelled redemption value and unit
 * rows. Tapping the view opens that transaction's fund detail through ItemActionHandler.
 */
package app.portfolio;

import app.drawable.DrawableWrapper;
import app.portfolio3.PortfolioPendingView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedemptionSummaryBinder extends Lambda implements Function1 {

    public final TransactionItem item;
    public final FundTypePortfolioFragment host;

    public RedemptionSummaryBinder(TransactionItem item, FundTypePortfolioFragment host) {
        super(1);
        this.item = item;
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        PortfolioPendingView.PortfolioPendingState $this$newItem = (PortfolioPendingView.PortfolioPendingState) o;
        $this$newItem.pendingImageProperty.set(new DrawableWrapper(this.item.icon));
        $this$newItem.pendingTitleProperty.set(this.item.title);
        // valueLabelResId is a string resource id on the item, resolved here through the host, so
        // each item chooses its own subtitle text.
        $this$newItem.pendingSubtitleProperty.set(this.host.getString(this.item.valueLabelResId));
        $this$newItem.transactionLabelProperty.set(this.host.getString(R.string.portfolio_label_redemption_value));
        $this$newItem.transactionContentProperty.set(this.item.transactionValue);
        $this$newItem.unitContentProperty.set(this.item.unitValue);
        $this$newItem.unitLabelProperty.set(this.host.getString(R.string.portfolio_label_total_unit));
        $this$newItem.onClickListener = new ItemActionHandler(this.host, this.item);
        return Unit.INSTANCE;
    }
}
