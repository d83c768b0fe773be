/*
 * Presenter for the fund tab container; it passes the SortFilterState it is given to its base
 * class and keeps the WalletApiTag for its whole lifetime.
 */
package app.fund.list;

import app.actions.ScopedViewModel;
import domain.WalletApiTag;
import network.ApiServices;

public final class FundTabsPresenter extends ScopedViewModel<ProductListingContainerFragment, FundTabsPresenter, SortFilterState> {
    public final WalletApiTag fundRepo;

    public FundTabsPresenter(SortFilterState sortFilterState, WalletApiTag walletApiTag, ApiServices apiServices) {
        super(sortFilterState);
        this.fundRepo = walletApiTag;
    }
}
