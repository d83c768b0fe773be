/*
 * Fragment that shows the product list with a sticky filter header, a pull-to-refresh layout and
 * paging on scroll. onAttach builds the dependencies and hands them to the presenter.
 * onViewCreated wires the views and starts the header and first-page loads. Each state the
 * presenter pushes comes back through setState, which rebuilds every row and passes them to the
 * adapter. Scrolling to the end asks for the next page, and a loading row at the bottom is added
 * only while the presenter says more pages remain.
 */
package app.fund.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails
import com.rensavan.android.lib.core.util.AppDispatchers
import com.rensavan.android.lib.ui.view.PtrLayout
import app.callbacks.CallbackDispatcher
import app.dialog.CellActionView
import app.feedback.CalloutView
import app.feedback.BannerView
import app.dropdown.HintComponent
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.di.ServiceProvider
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter as ComponentAdapter
import com.mikepenz.fastadapter.items.AbstractItem as ComponentItem
import ui.recycler.MoleculeItemModel
import screen.ScreenComponent as ScreenMarker
import app.sticky.Colors as AppColors
import app.sticky.addComponent
import app.sticky.removeRange
import app.sticky.setupStickyHeader
import app.state.DataState
import app.analytics.bmoney.BmoneyTracker
import lists.ListFactory
import app.ui.Spacing
import app.ui.navigation.NavBar
import app.navbar.NavBarHolder
import app.ui.navbar.NavBarFragmentBase
import app.cache.ui.attach
import base.BaseFragment
import app.product.ui.ProductView
import app.product.ProductInfoHolder
import ui.recycler.ReachEndListener as ScrollListener
import checkout.subscription.CheckoutActions
import app.bmoney.api.ProductFilterDetailsRepositoryImpl
import domain.ProductFilterDetailsUseCaseImpl
import app.fund.list.FundListScreenProvider as KycScreenProvider
import kotlinx.coroutines.launch

class ProductListFragment : BaseFragment<ProductListFragment, ProductListActions, FundFilterViewModel>(), ScreenMarker, NavBarFragmentBase<NavBar> {

    init {
        // The layout holds the recycler view, the ptrLayout refresh view and the top content
        // container that later steps look up by id.
        layoutResId = R.layout.fragment_ptr_recycler_view_with_header
    }

    /**
     * Three sort option labels as string resources: net asset ascending, net asset descending,
     * then return.
     */
    val sortOptions = ListFactory.of(
        R.string.sheet_sort_net_asset_ascending,
        R.string.sheet_sort_net_asset_descending,
        R.string.sheet_sort_return
    )

    override fun createPresenter(state: FundFilterViewModel): ProductListActions = ProductListActions(state)

    override fun createInitialState() = FundFilterViewModel()

    private lateinit var screenProvider: KycScreenProvider

    /**
     * Looks the recycler view up on every access, so it needs a created view; requireView throws
     * otherwise.
     */
    private val adapter: ComponentAdapter<ComponentItem<*, *>>
        get() = requireView().findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Setup Dependencies here
        val syncComponent = BMoneyApplication.appComponent.syncComponentFactory.createComponent()
        // The presenter's lateinit use cases and validator are set from this provider ahead of
        // onViewCreated, whose first fetch reads them.
        screenProvider = KycScreenProvider(
            productListUseCase = syncComponent.productListUseCase(),
            productDetailUseCase = ProductFilterDetailsUseCaseImpl(
                ProductFilterDetailsRepositoryImpl(
                    ServiceProvider.provideClientService(BMoneyApplication.appComponent.applicationModule),
                    ServiceProvider.provideTimelyDao(BMoneyApplication.appComponent.applicationModule),
                    BMoneyApplication.appComponent.provideTokenRepository()
                )
            ),
            subscriptionValidatorActions = syncComponent.subscriptionValidatorProvider.get(),
            checkoutActions = CheckoutActions(
                syncComponent.subscriptionValidatorProvider.get(),
            ),
            tracker = BMoneyApplication.appComponent.provideClientHolder()
        )
        presenter.productListUseCase = screenProvider.productListUseCase
        presenter.productDetailUseCase = screenProvider.productDetailUseCase
        presenter.subscriptionValidatorCompActions = screenProvider.subscriptionValidatorActions

    }

    override fun onResume() = screenProvider.run {
        // The checkout is attached to the validator before the base onResume runs, and the screen
        // is tracked after it.
        subscriptionValidatorActions.attachCheckout(checkoutActions)

        super.onResume()

        (tracker as BmoneyTracker).trackScreen("/bmoney/product_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the toolbar item to the nav bar held for this activity, creating the bar if none
        // exists yet.
        holder.getOrCreate(requireActivity()).bind(BindToolbarItem(this))

        // The action row is built in code, added to the top container and kept in actionsLayout so
        // setState can bind the selected filter to it.
        CellActionView(requireActivity()).run {
            id = R.id.cellActionMV

            setMargins(
                Spacing.x16,
                Spacing.x12,
                Spacing.x16,
                Spacing.x16
            )

            requireView().findViewById<ViewGroup>(R.id.topContentContainer).addComponent(this)

            setBackgroundKeepPadding(
                ColorDrawable(
                    AppColors.background
                )
            )

            attach(1)

            actionsLayout = this
        }

        requireView().findViewById<PtrLayout>(R.id.ptrLayout).setOnRefreshListener(CallbackDispatcher(this))
        // Reaching the end of the list requests the next page; the presenter skips it while a load
        // is running or after the list has ended.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(scrollListener)
        // The filter header loads on the background dispatcher, and then the first page is
        // requested.
        with(presenter) { launch(AppDispatchers.background) { fetchHeader() } }
        presenter.fetchProductList(false)
    }

    /**
     * Null until onViewCreated runs, so the row bind in setState is skipped for any state pushed
     * earlier.
     */
    private var actionsLayout:  CellActionView? = null

    private val scrollListener = ScrollListener(
        onReachEnd = {
            presenter.fetchProductList(true)
        }
    )

    private val holder = NavBarHolder(::NavBar)

    override fun getHolder(): NavBarHolder<NavBar>
        = holder



    /**
     * Rebuilds the screen from the given state: the sticky header first, then the rows, which all
     * go to setItems at the end.
     */
    override fun setState(state: FundFilterViewModel) {
        val newFund = mutableListOf<MoleculeItemModel<*>>()
        // The header is built only once filter details have loaded; until then no sticky header or
        // title is set.
        if (state.filterDetailsState is DataState.Success<BmoneyProductFilterDetails>) {
            val fundFilterDetails = (state.filterDetailsState as DataState.Success<BmoneyProductFilterDetails>).data

            with(presenter.state) {
                // The first loaded details seed selectedFilter from their name, description and
                // icon. After that the stored filter wins, so later details change neither the
                // title nor the row.
                val filterInfo = selectedFilter ?: ProductInfoHolder(
                    fundFilterDetails.name,
                    fundFilterDetails.description,
                    fundFilterDetails.iconUrl, 0
                ).also {
                    selectedFilter = it
                }
                val newTitle = filterInfo.title

                holder.getOrCreate(requireActivity()).run {
                    val navBarState = this.state as NavBar.NavBarState
                    navBarState.title = newTitle
                    applyState(navBarState)
                }

                actionsLayout?.bind(BindFundRow(filterInfo))

                val stickyHeaderPrefix = requireView().findViewById<SwipeRefreshLayout>(R.id.ptrLayout)
                val selectedFundTypes = state.selectedTypes
                val selectedSortType = state.sortType
                val actionsBinderDispatcher = FilterItemsBinder(
                    this@ProductListFragment,
                    selectedFundTypes,
                    selectedSortType
                )
                // The item type comes from HintComponent's class hash: one sticky filter item that
                // carries the chosen fund types and sort type.
                val filterAction = MoleculeItemModel(
                    HintComponent::class.java.hashCode(),
                    ContextBundleMapper()
                ).apply {
                    withBinder(
                        ApplyActionToBuilder(
                            actionsBinderDispatcher
                        )
                    )
                    withUnbinder(ClearBuilderAction.INSTANCE)
                }
                stickyHeaderPrefix.setupStickyHeader(
                    ListFactory.of(
                        filterAction,
                    )
                )
            }

        }
        // end of init filter

        // init funds list
        if(state.funds.isNotEmpty()) {
            // Each fund becomes a row, typed by ProductView's class hash and built from the fund
            // and this fragment.
            val tempItems = mutableListOf<MoleculeItemModel<*>>().apply {
                state.funds.forEach {
                    val productRow = FundRowBuilder(
                        it,
                        this@ProductListFragment
                    )
                    val productRowAction = MoleculeItemModel(
                        ProductView::class.java.hashCode(),
                        ListConfigFactory()
                    ).apply {
                        withBinder(
                            ListingRowConfigForwarder(
                                productRow
                            )
                        )
                        withUnbinder(ListingRowConfigReset.instance)
                    }
                    add(productRowAction)
                }

                // While more pages remain, a loading row with the fixed identifier 61012 is
                // appended. Once the list has ended, removeRange is called on the adapter with
                // that same identifier.
                if (!(presenter as ProductListActions).isEndOfList()) {
                    val loadingEstimate = MoleculeItemModel(
                        BannerView::class.java.hashCode(),
                        AssetClassFactory()
                    ).apply {
                        identifier = 61012L
                        withBinder(ApplyForwardAction(IgnoreAction.INSTANCE))
                        withUnbinder(ClearSelectionAction5.INSTANCE)
                    }
                    add(loadingEstimate)
                } else {
                    // remove item
                    adapter.removeRange(61012L)
                }
            }
            newFund.addAll(tempItems)

        }
        else{
            // With no funds, the list shows a single empty-state item instead of rows.
            newFund.addAll(
                ListFactory.of<MoleculeItemModel<*>>(
                    MoleculeItemModel(
                        CalloutView::class.java.hashCode(),
                        AreaChartConfigurer()
                    ).apply {
                        withBinder(
                            DetailForwardAction(
                                EmptyStateItemBinder(this@ProductListFragment),
                            )
                        )
                        withUnbinder(ClearSelectionAction5.INSTANCE)
                    }
                )
            )
        }
        // end of init funds list

        adapter.setItems(newFund)

    }

    companion object {
        /** The list and flag values that the rows' clicks read (the first list, no flags). */
        const val listIndex = 0
        const val DEFAULT_FLAG = 0
    }
}
