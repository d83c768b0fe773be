/*
 * Each render is an extension on one section's presenter: it reads that section's slice of
 * HomeScreenState and appends rows to the shared items list, adding nothing when the slice matches
 * none of its cases. rows() only recasts that same list to the IItem type the app/banner builders
 * take, so their additions land in items. row() makes a MoleculeItemModel keyed by the component
 * class's hash code, creates the view through factory, binds it with block wrapped in
 * ItemForwarder and unbinds it with reset.
 */
@file:Suppress("UNCHECKED_CAST")

package app.home2

import android.content.Context
import app.banner.ActionsSection
import app.banner.ArticleListBuilder
import app.banner.ArticleListSource
import app.banner.BannerDataFactory
import app.banner.BannerItemConfigurer2
import app.banner.BannerSection
import app.banner.BannerSectionView
import app.banner.CampaignEntryPointSection
import app.banner.CreateHomeCardLambda
import app.banner.DopeListConfigurer
import app.banner.DopeListView
import app.banner.DopeItemState
import app.banner.InvestmentSectionBuilder
import app.banner.InvestorProfileItems
import app.banner.ItemForwarder
import app.banner.ListBuilderPresenter
import app.banner.NeuroActionStore
import app.banner.PortfolioDetailConfigurer
import app.banner.PortfolioFactory
import app.banner.PortfolioItemConfigurer
import app.banner.PortfolioModel
import app.banner.ProductItem
import app.banner.ProductListBuilder
import app.banner.ProductListState
import app.banner.ProfileFactory
import app.banner.ResetPanelLambda
import app.banner.ResetScreenLambda
import app.banner.ResetTabLambda
import app.banner.TopProductCallback
import app.banner.UserPrefViewModel
import app.banner.WebViewFactory
import app.campaign.ui.KycRiskProfileCompleteView
import app.campaign.ui.LoginRegisterView
import app.campaign.ui.PortalInformationView
import app.campaign.ui.ProductSelectionView
import app.dropdown.HintComponent
import app.home.SelectionHost
import app.portfolio.profitLabel
import app.state.DataState
import app.ui.block.ImageBlock
import app.ui.Spacing
import com.mikepenz.fastadapter.IItem
import com.rensavan.android.lib.core.util.CurrencyFormatter
import ui.recycler.MoleculeItemModel

// The rows of the home sections. HomeFragment.setState calls render on each section in screen
// order; each adds the rows of its slice of the home state through the row builders of app/banner.
// A slice still loading shows the section's placeholder rows, a failed one shows nothing.

private fun rows(items: MutableList<MoleculeItemModel<*>>) = items as MutableList<IItem<*, *>>

/** A row of one component, filled by the block at bind and cleared at unbind. */
private fun row(type: Class<*>, factory: (Context) -> Any?, block: Function1<*, *>, reset: Function1<*, *>) =
    MoleculeItemModel<app.ui.Component>(type.hashCode()) { context -> factory(context) as app.ui.Component }
        .withBinder(ItemForwarder(block) as Function1<app.ui.Component, *>)
        .withUnbinder(reset as Function1<app.ui.Component, *>)

/** Logged out: the card that opens registration and login. */
fun UserPrefViewModel<HomeScreenState>.render(context: Context, items: MutableList<MoleculeItemModel<*>>) {
    if (userPref.isLogin) return
    val factory = CreateHomeCardLambda()
    // The presenter is recast to the DopeItemState type that PortfolioItemConfigurer takes;
    // because of erasure the cast is unchecked.
    items.add(row(LoginRegisterView::class.java, { factory.invoke(it) }, PortfolioItemConfigurer(this as UserPrefViewModel<DopeItemState>), ResetScreenLambda.INSTANCE))
}

/**
 * Logged in: while the profile loads, its placeholders; an unfinished profile shows its progress
 * steps; an approved one the completed row that opens the products.
 */
fun InvestorProfileItems<HomeScreenState>.render(context: Context, state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>, host: SelectionHost?) {
    if (!userPref.isLogin) return
    val profile = state.investorProfileFlow()
    when {
        // Idle counts as loading, so the placeholders show even before the load starts; an error
        // matches no branch and adds nothing.
        profile is DataState.Loading || profile is DataState.Idle -> addProfileItems(rows(items))
        profile is DataState.Success -> {
            val progress = profile.data.profileProgress
            // The comparison with true also covers a null progress, which falls through to the
            // approved check.
            if (progress?.isShow == true) {
                addProgressItems(context, progress, state.screenName, rows(items))
            } else if (profile.data.state == "approved") {
                val factory = BannerDataFactory()
                // The lambda runs for each view the row creates, and every such view comes from
                // the one factory made above.
                items.add(row(KycRiskProfileCompleteView::class.java, { factory.invoke(it) }, PortfolioDetailConfigurer(host), ResetPanelLambda.INSTANCE))
            }
        }
    }
}

/** Logged in: the portfolio total, from the general summaries where loaded, else the summaries. */
fun InvestmentSectionBuilder<HomeScreenState>.render(context: Context, state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>) {
    if (!userPref.isLogin) return
    val general = state.summary
    val growth = state.growth
    val format = CurrencyFormatter.instance
    // A loaded general summary wins even when growth has loaded too. Growth is used only when the
    // general summary has not loaded, and the placeholder only when neither has succeeded and one
    // is still loading. When both have failed or are idle, nothing is added.
    when {
        general is DataState.Success -> general.data.summaries.let {
            // The first field is left null; the growth figure feeds both the Rupiah text and
            // profitLabel.
            addProfileItem(PortfolioModel.SummaryData(null, format.formatDecimal(it.totalCurrent, 0),
                format.formatRupiahDecimal(it.totalGrowth, 0), percent(it.totalGrowthPercentage), profitLabel(it.totalGrowth)), rows(items))
        }
        growth is DataState.Success -> growth.data.summaries.let {
            addProfileItem(PortfolioModel.SummaryData(null, format.formatDecimal(it.current, 0),
                format.formatRupiahDecimal(it.growth, 0), percent(it.growthPercentage), profitLabel(it.growth)), rows(items))
        }
        general is DataState.Loading || growth is DataState.Loading -> addSummaryItem(rows(items))
    }
}

/**
 * Takes a fraction and prints it with two decimals in the Indonesian locale, whose decimal sign is
 * a comma: 0.1234 gives "12,34%", and -0.05 gives "-5,00%".
 */
private fun percent(value: Double) = String.format(java.util.Locale("in", "ID"), "%.2f%%", value * 100)

/** The referral and campaign claim entries, as the flags allow them. */
fun CampaignEntryPointSection<HomeScreenState>.render(context: Context, state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>) {
    val entryPoint = state.campaignEntryPoint
    // Only a loaded entry point adds a row; loading and error add none, so this section has no
    // placeholder.
    if (entryPoint is DataState.Success) {
        buildEntryPointItem(context, rows(items), entryPoint.data, Spacing.x8, Spacing.x8,
            neoBMoneyTracker.isReferralEnabled, neoBMoneyTracker.isClaimHomepageEnabled)
    }
}

/** The campaign banners, or the card placeholder while they load. */
fun BannerSection<HomeScreenState>.render(state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>) {
    val banners = state.bannersState
    // A loaded state adds the banner section and a loading state adds one card placeholder; idle
    // or error adds nothing.
    if (banners is DataState.Success) addBannerSection(banners.data, rows(items))
    else if (banners is DataState.Loading) addCardItem(rows(items))
}

/** The product selection cards, or the loading row. */
fun ListBuilderPresenter<HomeScreenState>.render(state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>, host: SelectionHost?) {
    val dope = state.dopeItemsState
    if (dope is DataState.Success) {
        val factory = ProfileFactory()
        items.add(row(ProductSelectionView::class.java, { factory.invoke(it) },
            DopeListConfigurer(dope.data, this as ListBuilderPresenter<DopeListView>, host), ResetTabLambda.INSTANCE))
    } else if (dope is DataState.Loading) {
        // addLoadingItem takes a list of nullable rows, hence the recast of the same list.
        addLoadingItem(items as MutableList<MoleculeItemModel<*>?>)
    }
}

/** The promoted banners, one image row each, or the widget banner's row while they load. */
fun ActionsSection<HomeScreenState>.render(state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>) {
    val banners = state.secondaryBannersState
    // While loading, registerItems adds its rows to the same list seen as AbstractItem; a loaded
    // but empty list adds no rows at all.
    if (banners is DataState.Loading) registerItems(items as MutableList<com.mikepenz.fastadapter.items.AbstractItem<*, *>>)
    else if (banners is DataState.Success) for (banner in banners.data) {
        // Every banner row shares ImageBlock's class hash as its key, and each view gets its own
        // new WebViewFactory, unlike the shared factories above.
        items.add(row(ImageBlock::class.java, { WebViewFactory().invoke(it) },
            BannerItemConfigurer2(banner, this as ActionsSection<BannerSectionView>), ActionsSection.ClearAction.INSTANCE))
    }
}

/** The top products: a row of cards for each group. */
fun ProductListState<HomeScreenState>.render(context: Context, state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>) {
    val top = state.topProductsState
    if (top is DataState.Success) {
        // Adds one row per group, even for a group with no products, which gets a row over an
        // empty list.
        for (group in top.data) {
            val products = group.products.map {
                // returnValue feeds both the percent text and profitLabel, while returnText is
                // passed through unchanged.
                ProductItem(it.fundName, it.fundTypeText, it.iconUrl, it.returnText, percent(it.returnValue), profitLabel(it.returnValue), it.id)
            }
            items.add(row(HintComponent::class.java, { HintComponent(it) },
                ProductListBuilder(products, this as ProductListState<TopProductCallback>, context), ResetTabLambda.INSTANCE))
        }
    }
}

/** The articles, in one list row. */
fun NeuroActionStore<HomeScreenState>.render(state: HomeScreenState, items: MutableList<MoleculeItemModel<*>>) {
    val articles = state.articlesState
    // Unlike the top products, an empty article list adds no row.
    if (articles is DataState.Success && articles.data.isNotEmpty()) {
        val factory = PortfolioFactory()
        items.add(row(PortalInformationView::class.java, { factory.invoke(it) },
            ArticleListBuilder(articles.data, this as NeuroActionStore<ArticleListSource>), ResetTabLambda.INSTANCE))
    }
}
