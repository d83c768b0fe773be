/*
 * Builds and drives the home screen. onAttach assembles a HomeActionsHolder from the app and home
 * DI components, then copies its composite action objects into the presenter and lists them in
 * compositeActionList. onResume attaches four of those actions to their sections and may track a
 * screen view. onViewCreated sets up the header, refreshes every section, wires pull-to-refresh
 * and may show a forced or soft update dialog. setState rebuilds the whole recycler list from the
 * sections in a fixed order and reads screenProvider, which is assigned in onAttach.
 */
package app.home2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.banner.ActionsSection
import app.banner.BannerSection
import app.banner.CampaignEntryPointSection
import app.banner.InvestmentSectionBuilder
import app.banner.InvestorProfileItems
import app.banner.ListBuilderPresenter
import app.banner.NeuroActionStore
import app.banner.ProductListState
import app.banner.ProductSelectDelegate
import app.banner.ProfileStateListener
import app.banner.UserPrefViewModel
import app.bmoney.api.BmoneyApi
import app.callbacks.CallbackDispatcher
import app.campaign.ui.ProductHeaderView
import app.clock.SystemClock2
import app.component.HomeComponentProvider
import app.di.AppComponent
import app.di.ServiceProvider
import app.dialog.ConfirmationDialog
import app.home.SelectionHost
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.ui2.BaseViewModel
import app.layout.CoachDialog
import app.navbar.NavBarHolder
import divider.DividerView
import app.sticky.ActionKeys
import app.ui.Spacing
import separator.SeparatorColorBinder
import separator.SeparatorLineBinding
import separator.SeparatorLineFactory
import separator.SeparatorLineUnbinder
import separator.SeparatorSpaceBinder
import separator.SeparatorSpaceBinding
import separator.SeparatorSpaceFactory
import separator.SeparatorSpaceUnbinder
import app.ui.navbar.NavBarFragmentBase
import ui.recycler.MoleculeItemModel
import checkout.subscription.CheckoutActions
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import domain.BMoneyPopUpUseCaseImpl
import java.util.ArrayList
import java.util.Date

class HomeFragment : BaseFragment<HomeFragment, HomeActions, HomeScreenState>(),
    NavBarFragmentBase<ProductHeaderView> {

    override fun getContentContainerId(): Int = R.id.contentContainer


    companion object {
        /**
         * Opens this app's store page, since the package name comes from the fragment's context.
         * It first tries the market: scheme. If no activity can handle it, the
         * ActivityNotFoundException is caught and the same page is opened as a web URL instead.
         */
        @JvmStatic
        fun openPlayStore(fragment: HomeFragment) {
            val packageName = fragment.requireContext().packageName
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // No store app installed, fall back to the web page
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))
                )
            }
        }
    }

    /**
     * Assigned in onAttach. Any read before that throws UninitializedPropertyAccessException, and
     * setState, onResume and onViewCreated all read it.
     */
    lateinit var screenProvider: HomeActionsHolder

    lateinit var homeComponent: HomeComponentProvider
    override fun createPresenter(state: HomeScreenState) = HomeActions(state)

    /**
     * Creates ProductHeaderView instances through the constructor reference. onViewCreated obtains
     * the header from it with getOrCreate and binds its state.
     */
    val binder =
        NavBarHolder<ProductHeaderView>(::ProductHeaderView)

    override fun getHolder() = binder

    override fun createInitialState() = HomeScreenState()

    /**
     * Set at construction, so the layout id is already in place before any lifecycle callback
     * runs.
     */
    init {
        layoutResId = R.layout.fragment_home_screen
    }

    /**
     * Each call builds a fresh item list, and the order of the render calls is the order on
     * screen. Sections whose state has nothing to show may add no items. The safe call on
     * viewModelHolder skips storing the state when the holder is null.
     */
    override fun setState(state: HomeScreenState) {
        viewModelHolder?.state = state

        val items = ArrayList<MoleculeItemModel<*>>()
        screenProvider.loginRegisterSection.render(requireContext(), items)
        // The as? cast gives null when the parent fragment is not a SelectionHost, so these
        // sections receive no host rather than failing.
        screenProvider.kycAndRiskProfileSection.render(
            requireContext(), state, items, parentFragment as? SelectionHost
        )
        screenProvider.portfolioSection.render(requireContext(), state, items)
        screenProvider.referralCampaignEntrySection.render(requireContext(), state, items)
        screenProvider.campaignBannerSection.render(state, items)
        screenProvider.productSelectionSection.render(state, items, parentFragment as? SelectionHost)

        // Adds a line divider coloured with ActionKeys.lineColor, then a blank spacer of
        // Spacing.x4. Together they separate the upper sections from the widget banner, product
        // home and articles sections.
        val topDivider = MoleculeItemModel(DividerView::class.java.hashCode(), SeparatorLineFactory())
        topDivider.withBinder(SeparatorLineBinding(SeparatorColorBinder(ActionKeys.lineColor)))
        topDivider.withUnbinder(SeparatorLineUnbinder.INSTANCE)
        items.add(topDivider)
        val bottomDivider = MoleculeItemModel(DividerView::class.java.hashCode(), SeparatorSpaceFactory())
        bottomDivider.withBinder(SeparatorSpaceBinding(SeparatorSpaceBinder(Spacing.x4)))
        bottomDivider.withUnbinder(SeparatorSpaceUnbinder.INSTANCE)
        items.add(bottomDivider)

        screenProvider.widgetBannerSection.render(state, items)
        screenProvider.productHomeSection.render(requireContext(), state, items)
        screenProvider.articlesSection.render(state, items)
        // The !! throws a NullPointerException if setState runs while the fragment has no view,
        // for example before onViewCreated.
        val recyclerView = getView()?.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Replaces all adapter items with the list just built, rather than appending to them.
        recyclerView.getFastAdapter().setItems(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application's component is not an AppComponent.
        val appComponent = BMoneyApplication.getAppComponent() as AppComponent
        homeComponent = appComponent.homeComponent()
        // Each home sub-component is passed twice: once as-is and once wrapped in its section
        // builder. Most wrappers also get a click handler, and clickHandlerProvider.get() is
        // called separately for each of them.
        screenProvider = HomeActionsHolder(
            appComponent.provideTokenRepository(),
            appComponent.provideClientHolder(),
            homeComponent.homeRepository(),
            UserPrefViewModel(
                homeComponent.homeRepository(),
                appComponent.provideTokenRepository()
            ),
            homeComponent.kycAndRiskProfile(),
            InvestorProfileItems(
                homeComponent.kycAndRiskProfile(),
                appComponent.provideTokenRepository(),
                appComponent.clickHandlerProvider.get()
            ),
            homeComponent.investmentAndPortfolio(),
            InvestmentSectionBuilder(
                homeComponent.investmentAndPortfolio(),
                appComponent.provideTokenRepository(),
                appComponent.provideRepository()
            ),
            homeComponent.productSelection(),
            ListBuilderPresenter(
                homeComponent.productSelection(),
                appComponent.clickHandlerProvider.get()
            ),
            homeComponent.articlesBanner(),
            NeuroActionStore(
                homeComponent.articlesBanner(),
                appComponent.clickHandlerProvider.get()
            ),
            homeComponent.campaignBanner(),
            BannerSection(
                homeComponent.campaignBanner(),
                appComponent.clickHandlerProvider.get()
            ),
            homeComponent.referralCampaignEntry(),
            CampaignEntryPointSection(
                homeComponent.referralCampaignEntry(),
                appComponent.clickHandlerProvider.get(),
                appComponent.provideMapperWrapper(),
                appComponent.provideClientHolder()
            ),
            homeComponent.widgetBanner(),
            ActionsSection(
                homeComponent.widgetBanner(),
                appComponent.clickHandlerProvider.get()
            ),
            homeComponent.productHome(),
            ProductListState(
                homeComponent.productHome(),
                appComponent.clickHandlerProvider.get()
            ),
            homeComponent.checkoutSubscription(),
            CheckoutActions(homeComponent.checkoutSubscription()),
            BMoneyPopUpUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(appComponent.applicationModule), 0)),
            appComponent.provideMapperWrapper(),
            SystemClock2(),
            appComponent.provideRepository()
        )
        // The presenter already exists here, and its composite action fields are filled from the
        // holder. The holder's apiClient, apiSettings, networkConfig and analytics are stored
        // under the presenter's userPref, appPref, bmoneyPopUpUseCase and tracker fields.
        val presenter = getPresenter()
        presenter.loginRegisterCompositeActions = screenProvider.loginRegisterCompositeActions
        presenter.kycAndRiskProfileCompositeActions = screenProvider.kycAndRiskProfileCompositeActions
        presenter.portfolioCompositeActions = screenProvider.portfolioCompositeActions
        presenter.productSelectionCompositeActions = screenProvider.productSelectionCompositeActions
        presenter.articlesCompositeActions = screenProvider.articlesCompositeActions
        presenter.campaignBannerCompositeActions = screenProvider.campaignBannerCompositeActions
        presenter.referralCampaignEntryCompositeActions = screenProvider.referralCampaignEntryCompositeActions
        presenter.widgetBannerCompositeActions = screenProvider.widgetBannerCompositeActions
        presenter.productHomeCompositeActions = screenProvider.productHomeCompositeActions
        presenter.subscriptionValidatorCompActions = screenProvider.subscriptionValidatorCompActions
        presenter.userPref = screenProvider.apiClient
        presenter.appPref = screenProvider.apiSettings
        presenter.bmoneyPopUpUseCase = screenProvider.networkConfig
        presenter.tracker = screenProvider.analytics
        // Gives the KYC actions a ProfileStateListener over the presenter. The product home
        // actions get a ProductSelectDelegate wrapping the subscription validator actions.
        presenter.kycAndRiskProfileCompositeActions.stateStore = ProfileStateListener(
            presenter
        )
        presenter.productHomeCompositeActions.productRouter =
            ProductSelectDelegate(presenter.subscriptionValidatorCompActions)
        // Lists all ten composite action objects assigned above, so they must be set before this
        // line.
        presenter.compositeActionList =
            listOf<BaseViewModel<HomeScreenState>>(
                presenter.loginRegisterCompositeActions,
                presenter.kycAndRiskProfileCompositeActions,
                presenter.portfolioCompositeActions, presenter.productSelectionCompositeActions,
                presenter.articlesCompositeActions, presenter.campaignBannerCompositeActions,
                presenter.referralCampaignEntryCompositeActions, presenter.widgetBannerCompositeActions,
                presenter.productHomeCompositeActions, presenter.subscriptionValidatorCompActions
            )
    }

    /**
     * The four attach calls run on every resume, before super.onResume. A native screen view is
     * tracked only when the tracker's referrer is null or empty.
     */
    override fun onResume() {
        screenProvider.referralCampaignEntryCompositeActions.attach(screenProvider.referralCampaignEntrySection)
        screenProvider.kycAndRiskProfileCompositeActions.attach(screenProvider.kycAndRiskProfileSection)
        screenProvider.productHomeCompositeActions.attach(screenProvider.productHomeSection)
        screenProvider.subscriptionValidatorCompActions.attach(screenProvider.subscriptionValidatorSection)
        val referer = screenProvider.analytics.tracker.referrer
        if (referer == null || referer.isEmpty()) {
            screenProvider.analytics.trackNativeScreenView("/bmoney/home")
        }
        super.onResume()
    }




    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The bound state is cast to ProductHeaderState; a different state type would throw here.
        // The search field shows the hint string. Both the search and menu clicks are given a
        // separate OnHelpClick handler for this fragment.
        binder.getOrCreate(requireContext())
            .bind { with(it as ProductHeaderView.ProductHeaderState) {
                searchTextValue.set(getString(R.string.home_search_bar_hint_text))
                onSearchClick = OnHelpClick(this@HomeFragment) as (View) -> Unit
                onMenuClick = OnHelpClick(this@HomeFragment) as (View) -> Unit

            } }
        // Requests a refresh of every section once the header is set up. The update check below
        // runs afterwards.
        getPresenter().refreshAllSections()
        val ptrLayout = requireView().findViewById<PtrLayout>(R.id.ptrLayout)

        // Pull-to-refresh events go to a CallbackDispatcher holding this fragment.
        ptrLayout.setOnRefreshListener(
              CallbackDispatcher(this))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Stops the list's child views from taking focus.
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Example: latestVersion 120, forceUpdateDifference 5, softUpdateDifference 2. Installed
        // version 114 gives 115 >= 114, so the forced dialog is shown. Version 117 fails the
        // forced check (115 < 117), but 118 >= 117 makes showSoft true.
        if (screenProvider.preferenceStore.isForceUpdateEnabled) {
            val forceUpdate = screenProvider.preferenceStore.forceUpdateConfig
            val currentVersion = requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            ).versionCode
            // An update is due once the installed version falls the given difference behind the latest one
            val showSoft = forceUpdate.latestVersion - forceUpdate.softUpdateDifference >= currentVersion

            // The forced dialog returns early, so the soft update logic is skipped when both
            // thresholds are met.
            if ((forceUpdate.latestVersion - forceUpdate.forceUpdateDifference) >= currentVersion) {
                val config = CoachDialog.SingleButtonConfig()
                ForceUpdateAcknowledgmentConfigurer(this)(config)
                config.type = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT
                val dialog = CoachDialog(requireContext(), config, null)
                dialog.dialog
                    .show()
                return
            }
            if (showSoft) {
                // When the flag is set, the current time in milliseconds is stored in
                // softUpdateCounter before the confirmation dialog is shown.
                if (screenProvider.apiClient.showSoftUpdate) {
                    screenProvider.apiClient.softUpdateCounter = Date().time
                    val softDialog =
                        CoachDialog.ConfirmConfig()
                    ForceUpdateConfirmationConfigurer(this)(softDialog)
                    softDialog.type = ConfirmationDialog.ConfirmationType.CONFIRMATION
                    val showSoftUpdate = CoachDialog(requireContext(), softDialog, null)
                    showSoftUpdate.dialog
                        .show()
                    return
                } else {
                    // Offer the soft update again once the configured number of days has passed
                    val softUpdateDuration =
                        screenProvider.preferenceStore.forceUpdateConfig.softUpdatePopUpDays * 86400000L
                    val now = screenProvider.featureFlags.now()
                    if (now - screenProvider.apiClient.softUpdateCounter > softUpdateDuration) {
                        screenProvider.apiClient.showSoftUpdate = true
                    }
                }
            }
        }
    }

}
