/*
 * The loads follow two patterns. Callback loads write their result into the state inside the use
 * case's callback and then dispatch it. Coroutine loads launch in the receiver's scope and recast
 * the receiver to the view type that the app/banner fetch is written for. The UNCHECKED_CAST
 * suppression covers those recasts: generic type arguments are erased, so the casts are never
 * checked at run time.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home2

import app.banner.ArticleListSource
import app.banner.ArticleViewModel
import app.banner.BannerListView
import app.banner.BannerSectionView
import app.banner.CampaignBannerState
import app.banner.CampaignEntryViewModel
import app.banner.DopeListView
import app.banner.InvestorProfileView
import app.banner.KycPromoViewModel
import app.banner.PortfolioPresenter
import app.banner.ProductHomeViewModel
import app.banner.StateTrackingViewModel
import app.banner.TrackedStateStore
import app.banner.TrackedUseCasePresenter
import app.banner.articlesFetchCoroutine
import app.banner.campaignEntryFetchCoroutine
import app.banner.fetchCampaignBanner
import app.banner.fetchHomeDope
import app.banner.investorProfileFetchCoroutine
import app.banner.widgetBannerFetchCoroutine
import kotlinx.coroutines.launch

// The loads of the home sections that HomeActions starts (as fetchPopUp beside it): each runs in its
// view model's scope, writes its slice of the home state and dispatches the state, through the
// section fetches of app/banner where they stand.

/** The buy side's portfolio (stock feature on): the grouped summaries, as the state's summary. */
fun PortfolioPresenter<HomeScreenState>.loadPortfolioBuy() {
    // The slice is set before dispatchState, so the dispatched state already holds the result.
    useCase.fetchPortfolioSummaryGroups { result ->
        getState().setSummary(result)
        dispatchState(getState())
    }
}

/** The sell side's portfolio: the portfolio summaries, as the state's growth. */
fun PortfolioPresenter<HomeScreenState>.loadPortfolioSell() {
    // Growth and summary are separate slices, so the buy and sell loads do not overwrite each
    // other.
    useCase.fetchPortfolioSummaries(false) { result ->
        getState().setGrowth(result)
        dispatchState(getState())
    }
}

fun TrackedUseCasePresenter<HomeScreenState>.fetchAllDope() {
    // Inside launch, this is the coroutine scope, so the label this@fetchAllDope is needed to hand
    // over the presenter itself.
    launch { fetchHomeDope(this@fetchAllDope as TrackedUseCasePresenter<DopeListView>) }
}

fun ProductHomeViewModel<HomeScreenState>.fetchProductHomeData() {
    retrieveProductHomeUseCase.fetchTopProducts { result ->
        getState().onTopProducts(result)
        dispatchState(getState())
    }
}

fun TrackedStateStore<HomeScreenState>.fetchCampaignBanners() {
    launch { fetchCampaignBanner(this@fetchCampaignBanners as TrackedStateStore<BannerListView>) }
}

fun CampaignEntryViewModel<HomeScreenState>.fetchData() {
    // The receiver is recast before the call because campaignEntryFetchCoroutine is an extension
    // on the CampaignBannerState view model.
    launch { (this@fetchData as CampaignEntryViewModel<CampaignBannerState>).campaignEntryFetchCoroutine() }
}

fun StateTrackingViewModel<HomeScreenState>.fetchBanners() {
    launch { (this@fetchBanners as StateTrackingViewModel<BannerSectionView>).widgetBannerFetchCoroutine() }
}

fun ArticleViewModel<HomeScreenState>.fetchArticles() {
    launch { (this@fetchArticles as ArticleViewModel<ArticleListSource>).articlesFetchCoroutine() }
}

fun KycPromoViewModel<HomeScreenState>.fetchInvestorProfile() {
    launch { (this@fetchInvestorProfile as KycPromoViewModel<InvestorProfileView>).investorProfileFetchCoroutine() }
}
