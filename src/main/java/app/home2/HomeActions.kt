/*
 * Runs the home screen's presenter: it answers screen-name queries through a delegate, and it ties
 * in-app message handling to the fragment's lifecycle. It also refreshes the screen's sections
 * through the composite action objects assigned to its lateinit fields. onCreate binds the tracker
 * to the shared HomeScreenState, and the refresh paths read that same state. Sections that need a
 * logged-in user run only when userPref reports a login.
 */
package app.home2

import android.app.Activity
import android.os.Bundle
import app.analytics.BrazeManager
import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import app.analytics.bmoney.ScreenNameDelegate
import app.analytics.bmoney.ScreenNameProvider
import app.banner.ArticleViewModel
import app.banner.CampaignEntryViewModel
import app.banner.KycPromoViewModel
import app.banner.PortfolioPresenter
import app.banner.ProductHomeViewModel
import app.banner.StateTrackingViewModel
import app.banner.TrackedStateStore
import app.banner.TrackedUseCasePresenter
import app.banner.TrackingPresenter
import app.mvi.base.ActionsPresenter
import app.state.DataState
import app.ui2.BaseViewModel
import checkout.subscription.SubscriptionValidatorCompositeActions
import domain.BMoneyPopUpUseCase

class HomeActions(state: HomeScreenState) : ActionsPresenter<HomeFragment, HomeActions, HomeScreenState>(state), ScreenNameProvider {
    override fun getScreenName() = delegate.getScreenName()

    /**
     * getInstance is deferred until the first lifecycle callback reads value, and every later
     * callback reuses that same instance.
     */
    private val lazyPopUp = lazy { BrazeManager.getInstance() }
    /**
     * The delegate is built from the initial state, and both getScreenName and setReferrerScreen
     * forward to it.
     */
    private val delegate = ScreenNameDelegate(state)

    override fun setReferrerScreen(referrerScreenName: String) {
        delegate.setReferrerScreen(referrerScreenName)
    }

    /**
     * Each lateinit field must be assigned before onCreate or any refresh call, because reading
     * one that was never set throws UninitializedPropertyAccessException.
     */
    lateinit var productSelectionCompositeActions: TrackedUseCasePresenter<HomeScreenState>
    lateinit var productHomeCompositeActions: ProductHomeViewModel<HomeScreenState>
    lateinit var subscriptionValidatorCompActions: SubscriptionValidatorCompositeActions<HomeScreenState>
    lateinit var bmoneyPopUpUseCase: BMoneyPopUpUseCase
    lateinit var articlesCompositeActions: ArticleViewModel<HomeScreenState>
    lateinit var loginRegisterCompositeActions: TrackingPresenter<HomeScreenState>
    lateinit var widgetBannerCompositeActions: StateTrackingViewModel<HomeScreenState>
    lateinit var campaignBannerCompositeActions: TrackedStateStore<HomeScreenState>
    lateinit var referralCampaignEntryCompositeActions: CampaignEntryViewModel<HomeScreenState>
    lateinit var kycAndRiskProfileCompositeActions: KycPromoViewModel<HomeScreenState>
    lateinit var portfolioCompositeActions: PortfolioPresenter<HomeScreenState>
    lateinit var tracker: BmoneyTracker

    /**
     * Both fields share a type, but userPref gates login and portfolio display, while appPref
     * picks the branch in refreshPortfolio.
     */
    lateinit var userPref: UserPreferences
    lateinit var appPref: UserPreferences
    lateinit var compositeActionList: List<BaseViewModel<HomeScreenState>>

    override fun onCreate(savedInstanceState: Bundle?) {
        attachActions()
        tracker.bindState(state)
    }

    /**
     * onStart and onResume both call onActivityResumed, so in-app messages are registered whenever
     * the screen becomes visible; onPause unregisters them and applies the app's listener.
     */
    override fun onStart() {
        runOnFragment {
            lazyPopUp.value.onActivityResumed(it.activity as Activity)
        }
    }

    override fun onResume() {
        super.onResume()
        runOnFragment {
            lazyPopUp.value.onActivityResumed(it.activity as Activity)
        }
        // When the portfolio is shown it reloads on every resume, because force=true bypasses the
        // Success check.
        if (userPref.isShowPortfolio()) {
            refreshPortfolio(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe calls skip onActivityPaused when the fragment is gone or already detached.
        fragmentRef.get()?.activity?.let { lazyPopUp.value.onActivityPaused(it) }
    }

    /**
     * Stock-enabled users load the buy portfolio, guarded by detailState, and other users load the
     * sell portfolio, guarded by summaryState. For example, with force=false, stock enabled and
     * detailState a Success, it returns without loading.
     */
    fun refreshPortfolio(force: Boolean) {
        if (appPref.isFeatureStockEnabled()) {
            if (!force && state.detailState is DataState.Success) return
            portfolioCompositeActions.loadPortfolioBuy()
        } else {
            if (!force && state.summaryState is DataState.Success) return
            portfolioCompositeActions.loadPortfolioSell()
        }
    }

    fun refreshAllSections() {
        productSelectionCompositeActions.fetchAllDope()
        productHomeCompositeActions.fetchProductHomeData()
        campaignBannerCompositeActions.fetchCampaignBanners()
        referralCampaignEntryCompositeActions.fetchData()
        widgetBannerCompositeActions.fetchBanners()
        articlesCompositeActions.fetchArticles()

        // Guests get only the public sections, so the pop-up, investor profile and portfolio are
        // skipped.
        if (!userPref.isLogin()) return

        fetchPopUp()
        kycAndRiskProfileCompositeActions.fetchInvestorProfile()
        if (userPref.isShowPortfolio()) {
            refreshPortfolio(true)
        }
    }

    override fun getActions(): List<BaseViewModel<HomeScreenState>> {
        return compositeActionList
    }
}
