package app.portfolio

import app.analytics.bmoney.ScreenInfo
import app.analytics.bmoney.ScreenTrackable
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummariesGroups
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction

/**
 * State of the portfolio of one fund type (FundTypePortfolioFragment): the load state of its
 * summary and of its three lists, each Idle until its fetch returns, and the rows built from them.
 */
class FundTypeState : ScreenTrackable {
    /** The fund type shown ("money_market", "fixed_income", "mixed_asset" or "equity"). */
    var fundType: String = ""
    var summary: DataState<BmoneyPortfoliosSummariesGroups> = DataState.Idle()
    var portfolios: DataState<List<BmoneyMutualFundPortfolio>> = DataState.Idle()
    var pendingSubscriptionState: DataState<List<BmoneyMutualFundPortfolio>> = DataState.Idle()
    var pendingRedemptionState: DataState<List<BmoneyMutualFundPortfolio>> = DataState.Idle()
    var directCashbackState: DataState<List<BmoneyPromoDirectCashbackTransaction>> = DataState.Idle()

    /** The held funds, the pending subscriptions and the pending redemptions, as the screen lists them. */
    val funds get() = portfolios
    val fundsAlt get() = pendingSubscriptionState
    val fundsAlt2 get() = pendingRedemptionState
    val cashbacks get() = directCashbackState

    /** The account the rows belong to. */
    val summaryState = Account()

    var summaryItem: FundItem? = null
    var fundItems: List<PortfolioViewState>? = null
    var productItems: List<FundDetails>? = null
    var productItems2: List<FundDetails>? = null
    var cashbackItems: List<TransactionItem>? = null

    private val screen = ScreenInfo("/bmoney/fund_type_portfolio", "")

    override fun getScreenName(): String = screen.screenName

    override fun getReferrerScreen(): String = screen.referrerScreen

    override fun setReferrerScreen(currentScreen: String?) {
        screen.setReferrerScreen(currentScreen.orEmpty())
    }

    class Account {
        /** The signed-in user's id. */
        var account: Long = 0
    }
}
