/*
 * Holds everything the one-fund-type portfolio screen renders. There are five DataState slots, one
 * for the summary and one for each of the four fetched lists, and all start Idle. There are also
 * nullable row lists built from those slots, which stay null until they are built. The funds,
 * fundsAlt, fundsAlt2 and cashbacks getters read the same slots under other names, so a getter's
 * result changes only when its backing var is written. The same object also serves as the checkout
 * state, keeping the chosen product and its investor-profile load, and as the tracking source,
 * where one ScreenInfo answers the name and referrer.
 */
package app.portfolio

import app.analytics.bmoney.ScreenInfo
import app.analytics.bmoney.ScreenTrackable
import app.state.DataState
import checkout.subscription.CheckoutState
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummariesGroups
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction

/**
 * State of the portfolio of one fund type (FundTypePortfolioFragment): the load state of its
 * summary and of its three lists, each Idle until its fetch returns, and the rows built from them.
 */
class FundTypeState : ScreenTrackable, CheckoutState {
    /** The fund type shown ("money_market", "fixed_income", "mixed_asset" or "equity"). */
    var fundType: String = ""
    /**
     * Idle means the section has not been requested. The presenter's onCreate loads only while
     * this slot is Idle, so it also serves as the whole screen's not-loaded flag.
     */
    var summary: DataState<BmoneyPortfoliosSummariesGroups> = DataState.Idle()
    var portfolios: DataState<List<BmoneyMutualFundPortfolio>> = DataState.Idle()
    var pendingSubscriptionState: DataState<List<BmoneyMutualFundPortfolio>> = DataState.Idle()
    var pendingRedemptionState: DataState<List<BmoneyMutualFundPortfolio>> = DataState.Idle()
    var directCashbackState: DataState<List<BmoneyPromoDirectCashbackTransaction>> = DataState.Idle()

    /** The held funds, the pending subscriptions and the pending redemptions, as the screen lists them. */
    val funds get() = portfolios
    /**
     * These are getters, not copies. Each read returns whatever the backing var holds at that
     * moment, so a reset made by refresh shows through them at once.
     */
    val fundsAlt get() = pendingSubscriptionState
    val fundsAlt2 get() = pendingRedemptionState
    val cashbacks get() = directCashbackState

    /** The account the rows belong to. */
    val summaryState = Account()

    /**
     * Each built row list stays null until its section is turned into rows. Refresh sets all of
     * them back to null along with the DataStates.
     */
    var summaryItem: FundItem? = null
    var fundItems: List<PortfolioViewState>? = null
    var productItems: List<FundDetails>? = null
    var productItems2: List<FundDetails>? = null
    var cashbackItems: List<TransactionItem>? = null

    /** The fund a row's buy button chose and its investor-profile check (the subscription actions' state). */
    private var checkoutProduct = BmoneyProduct()
    /**
     * Starts as Loading rather than Idle. Only setInvestorProfile changes it, and
     * getInvestorProfile returns it unchanged.
     */
    private var checkoutProfile: DataState<BmoneyInvestorProfile> = DataState.Loading()

    override fun getProduct(): BmoneyProduct = checkoutProduct

    override fun setProduct(bmoneyProduct: BmoneyProduct) {
        checkoutProduct = bmoneyProduct
    }

    override fun getInvestorProfile(): DataState<BmoneyInvestorProfile> = checkoutProfile

    override fun setInvestorProfile(dataState: DataState<BmoneyInvestorProfile>) {
        checkoutProfile = dataState
    }

    /**
     * The risk text is always empty for this state.
     */
    override fun getRiskText(): String = ""

    /**
     * A fixed screen path with an empty referrer until setReferrerScreen passes one in.
     */
    private val screen = ScreenInfo("/bmoney/fund_type_portfolio", "")

    override fun getScreenName(): String = screen.screenName

    override fun getReferrerScreen(): String = screen.referrerScreen

    override fun setReferrerScreen(currentScreen: String?) {
        // A null referrer is passed on as the empty string.
        screen.setReferrerScreen(currentScreen.orEmpty())
    }

    /**
     * Holds the account id as a mutable field that starts at 0. Since summaryState is a val, the
     * state keeps this one instance for its whole lifetime.
     */
    class Account {
        /** The signed-in user's id. */
        var account: Long = 0
    }
}
