/*
 * Configures the completed KYC and risk-profile card so that a click runs a
 * NavigateToProductHandler for the captured selection host.
 */
package app.banner;

import app.campaign.ui.KycRiskProfileCompleteView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.home.SelectionHost;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PortfolioDetailConfigurer extends Lambda<Unit> implements Function1<KycRiskProfileCompleteView.KycRiskProfileCompleteState, Unit> {
    public final SelectionHost $navigator;

    public PortfolioDetailConfigurer(SelectionHost selectionHost) {
        super(1);
        this.$navigator = selectionHost;
    }

    @Override
    public Unit invoke(KycRiskProfileCompleteView.KycRiskProfileCompleteState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // A new handler is set on each invoke. It selects the product navigation item only when
        // the host is not null.
        $this$newItem.clickListener.set(new NavigateToProductHandler(this.$navigator));
        return Unit.INSTANCE;
    }
}
