/*
 * Mutable screen state. Both data slots start as Loading, and source starts empty, which the
 * builders treat as not coming from the portfolio summary screen.
 */
package app.portfolio2;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries;

public final class PortfolioState {
    public DataState<BmoneyPortfoliosSummaries> portfolioSummaries = new DataState.Loading<>();
    public DataState<BmoneyInvestorProfile> investorProfile = new DataState.Loading<>();
    public String source = "";
}
