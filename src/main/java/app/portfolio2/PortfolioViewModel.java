/*
 * View model over PortfolioState that keeps the portfolio and investor profile APIs.
 * ContinueClickHandler uses it both as the state holder and as the scope for the profile patch
 * coroutine.
 */
package app.portfolio2;

import app.actions.ScopedViewModel;
import domain.InvestorProfileApi;
import domain.PortfolioApi;

public final class PortfolioViewModel extends ScopedViewModel<PortfolioLinkingFragment, PortfolioViewModel, PortfolioState> {
    public final PortfolioApi portfolioApi;
    public final InvestorProfileApi investorProfileApi;

    public PortfolioViewModel(PortfolioState portfolioState, PortfolioApi portfolioApi, InvestorProfileApi investorProfileApi) {
        super(portfolioState);
        this.portfolioApi = portfolioApi;
        this.investorProfileApi = investorProfileApi;
    }
}
