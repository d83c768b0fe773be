/*
 * Carries its dependencies as read-only properties set once in the constructor and does no work
 * itself, so every read returns the same instance its creator passed in. Only the tracker is
 * private and is reached through a function.
 */
package redemption

import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import app.browser.launch.BrowserLauncher
import domain.InvestorProfileApi
import domain.KycApiTag
import domain.ProductApiTag
import domain.ProductDetailApi
import domain.RedeemMutualFundUseCase

/**
 * What the redemption checkout (RedemptionCheckoutFragment) builds in onAttach and hands to its
 * presenter: the portfolio detail, product information, investor profile, redemption and privacy
 * policy use cases, the browser its privacy-policy link opens, and the tracker (which the
 * fragment reads as portfolioDetailUseCase()). The KYC page's holder has the name
 * RedemptionScreenProvider, so this one has its own name.
 */
class RedemptionCheckoutProvider(
    val userPreferences: UserPreferences,
    val productApi: ProductApiTag,
    val productDetailApi: ProductDetailApi,
    val investorProfileApi: InvestorProfileApi,
    val redeemMutualFundUseCase: RedeemMutualFundUseCase,
    val bannerApi: KycApiTag,
    val navigation: BrowserLauncher,
    private val tracker: BmoneyTracker
) {
    /**
     * Returns the constructor's tracker; because that property is private, this is the only way to
     * reach it.
     */
    fun portfolioDetailUseCase(): BmoneyTracker = tracker
}
