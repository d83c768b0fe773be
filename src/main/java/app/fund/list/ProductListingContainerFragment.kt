/*
 * Hosts the fund product listing as a ViewPager2 screen with a nav bar toolbar and a sort sheet
 * row. createPresenter builds the use cases from the app component and hands them to
 * FundTabsPresenter. onViewCreated picks the layout by asset class: "top_performance" gets tab
 * titles, a tab header, a separator and FundPagerAdapter; any other value gets FundTabsAdapter
 * alone. setState then pushes the selected index into the header, the sort row and the pager.
 * Activity results are passed on to child fragments.
 */
package app.fund.list

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import app.analytics.bmoney.BmoneyTracker as AnalyticsTracker
import app.bmoney.api.BmoneyApi as InvestmentManagerApi
import app.bmoney.api.TopProductSearcher as ProductInvestmentApiFactory
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import dagger.internal.DoubleCheck
import app.di.AppComponent
import app.di.ServiceProvider
import app.dialog.CellActionView
import ui.components.SeparatorLineView
import domain.WalletApiTag as TopProductUseCase
import domain.TopProductUseCaseImpl
import app.cache.ui.attach
import app.navbar.NavBarHolder
import host.NavBarHostable
import network.ApiServices
import mvi.launchInScope
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import app.startup.RepositoryFactory
import app.sticky.ActionKeys
import app.sticky.addComponent as addComponent2
import kotlin.apply
import kotlin.apply as applyTo
import app.tabitem.TabItemView.TabItemState
import app.tabs.TabsComponent
import app.ui.Spacing

class ProductListingContainerFragment : BaseFragment<ProductListingContainerFragment, FundTabsPresenter, SortFilterState>(), NavBarHostable,
    NavBarFragmentBase<NavBar> {

    /**
     * These three fields are assigned only in createPresenter, so onResume's use of bmoneyTracker
     * depends on that having run first.
     */
    lateinit var topProductUseCase: TopProductUseCase
    lateinit var investmentManagerListUseCase: ApiServices<*>
    lateinit var bmoneyTracker: AnalyticsTracker

    /**
     * Filled only in the "top_performance" branch of onViewCreated; it stays empty otherwise.
     */
    @JvmField
    var tabs: List<TabItemState> = emptyList()
    val presenterHolder = NavBarHolder(::NavBar)
    /**
     * Both views stay null until onViewCreated, and headerView stays null outside
     * "top_performance", so setState reaches them through safe calls.
     */
    var headerView: TabsComponent? = null
    var cellActionView: CellActionView? = null

    init {
        layoutResId = R.layout.fragment_pager_view2
    }

    override fun createPresenter(state: SortFilterState): FundTabsPresenter {
        val appComponent = BMoneyApplication.getAppComponent() as AppComponent
        // The repository factory is wrapped in Dagger's DoubleCheck provider and resolved at once
        // with get().
        val productInvestmentApi: ProductInvestmentApiFactory = DoubleCheck.provider(
            RepositoryFactory.createFromClient(
                appComponent.clientServiceProvider,
                appComponent.timelyDaoProvider,
                appComponent.tokenRepositoryProvider
            )
        ).get()
        topProductUseCase = TopProductUseCaseImpl(productInvestmentApi)

        val clientService: BmoneyClientService =
            ServiceProvider.provideClientService(appComponent.applicationModule)
        investmentManagerListUseCase =
            ApiServices(InvestmentManagerApi(clientService, 4))

        bmoneyTracker = appComponent.provideClientHolder()

        return FundTabsPresenter(state, topProductUseCase, investmentManagerListUseCase)
    }

    override fun createInitialState(): SortFilterState = SortFilterState()

    override fun setState(state: SortFilterState) {
        viewModelHolder?.state = state
        // requireView throws IllegalStateException if setState runs before the view exists or
        // after it is destroyed.
        cellActionView?.updateState(SortSheetRowBinder(state))

        headerView?.patchState(TabItemsBinder(this, state.selectedIndex))
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .setCurrentItem(state.selectedIndex)
    }

    override fun onResume() {
        super.onResume()
        bmoneyTracker.trackScreen("/bmoney/product_list_non_asset_screener")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterHolder.getOrCreate(requireActivity()).updateState(BindToolbarIcons(this))

        // The sort sheet row is built in both branches, so cellActionView is non-null once
        // onViewCreated returns.
        cellActionView = CellActionView(requireActivity()).applyTo {
            id = R.id.cellActionMV
            setMargins(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x16)
            requireView().findViewById<ViewGroup>(R.id.topContentContainer).addComponent2(this)
            setBackgroundKeepPadding(ColorDrawable(ActionKeys.backgroundColor))
            attach(1)
        }

        // The title is read only after setAssetClass finishes inside the coroutine. The cast
        // throws ClassCastException if the nav bar state is not a NavBarState.
        launchInScope {
            presenter.setAssetClass(requireContext())
            val title = presenter.state.title
            val navBar = presenterHolder.getOrCreate(requireActivity())
            val navBarState = navBar.state as NavBar.NavBarState
            navBarState.title = title
            navBar.applyState(navBarState)
        }

        // This check runs straight after the launch above and does not wait for the launched block
        // to finish.
        if (presenter.state.assetClass == "top_performance") {
            // One TabItemState per string array entry, with the entry as its title.
            tabs = resources.getStringArray(R.array.product_listing_tab)
                .map { TabItemState().apply { title = it } }

            val pager = requireView().findViewById<ViewPager2>(R.id.viewPager)
            // The null check sets the adapter and page-change callback only once per pager
            // instance. A second registration would add a second callback.
            if (pager.adapter == null) {
                pager.adapter = FundPagerAdapter(this)
                pager.registerOnPageChangeCallback(FundPageChangeListener(this))
                // Keeps up to four pages on each side of the current page alive.
                pager.offscreenPageLimit = 4
            }

            headerView = TabsComponent(requireContext()).applyTo {
                requireView().findViewById<ViewGroup>(R.id.topContentContainer).addComponent2(this)
                attach(1)
                patchState(SortMenuBinder(this@ProductListingContainerFragment))
            }

            SeparatorLineView(requireActivity()).applyTo {
                requireView().findViewById<ViewGroup>(R.id.topContentContainer).addComponent2(this)
                patchState(ToolbarStyleBinder.INSTANCE)
            }
        } else {
            val pager = requireView().findViewById<ViewPager2>(R.id.viewPager)
            if (pager.adapter == null) {
                pager.adapter = FundTabsAdapter(this)
                pager.offscreenPageLimit = 1
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null entries are skipped by the safe call, and each child gets the same request code,
        // result code and data.
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    override fun getLayoutId(): Int {
        // the interface's default still runs before the container id is returned
        super<NavBarFragmentBase>.getLayoutId()
        // The container view id is returned, not the layout resource. The layout itself comes from
        // layoutResId set in init.
        return R.id.contentContainer
    }

    /**
     * Returns the same holder that onViewCreated uses, so the nav bar interface works on this
     * fragment's toolbar.
     */
    override fun getHolder(): NavBarHolder<NavBar> = presenterHolder

}
