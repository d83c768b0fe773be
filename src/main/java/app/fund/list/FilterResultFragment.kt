/*
 * Shows the filtered product list with pull-to-refresh, a sticky header, and endless scrolling
 * driven by FilterResultActions. onAttach gives the presenter its use case before onViewCreated
 * starts the first load. Each state the presenter renders comes back through setState, which
 * rebuilds every list row. Reaching the end of the list asks the presenter for the next page.
 * Tapping a product can open ProductDetailFragment.
 */
package app.fund.list

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter as FastAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import app.callbacks.CallbackDispatcher
import app.dropdown.HintComponent
import app.feedback.BannerView
import app.feedback.CalloutView
import app.imageloader.getFastAdapter
import app.navbar.NavBarHolder
import app.product.ui.ProductView
import app.product2.ProductDetailFragment
import app.state.DataState
import app.sticky.removeRange
import app.sticky.setupStickyHeader
import app.ui.StatefulContainerComponent
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import screens.ComponentFactory
import com.mikepenz.fastadapter.items.AbstractItem as ItemModel
import javax.inject.Inject
import app.fund.list.FilterResultScreenProvider as ScreenProvider
import screen.ScreenComponent
import ui.recycler.ReachEndListener
import ui.recycler.MoleculeItemModel

class FilterResultFragment : BaseFragment<FilterResultFragment, FilterResultActions, SortState>(), ScreenComponent, NavBarFragmentBase<NavBar> {

    @Inject
    lateinit var screenProvider: ScreenProvider

    /**
     * Fires on scroll to the list end and requests an appended page, which the presenter may
     * refuse.
     */
    private val reachEndListener = ReachEndListener { onReachEndList() }

    private val itemCache = NavBarHolder(::NavBar)

    init {
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    override fun createPresenter(state: SortState) = FilterResultActions(state)

    override fun createInitialState() = SortState()

    /**
     * Builds the whole item list afresh on every state change, so it holds no rows from the
     * previous render.
     */
    override fun setState(state: SortState) {
        val items = ArrayList<ItemModel<*, *>>()
        val ptrLayout: SwipeRefreshLayout = requireView().findViewById(R.id.ptrLayout)

        val productItemsBinder = ProductItemsBinder(this, state)
        val headerListItem = MoleculeItemModel(HintComponent::class.java.hashCode(), ToolbarThemeB())
            .withBinder(FilterApply(productItemsBinder)).withUnbinder(FilterBuild.instance)

        ptrLayout.setupStickyHeader(listOf(headerListItem))

        // With loaded products there is one row each plus a possible footer. While the first load
        // runs there is only the footer. Otherwise an empty-state callout is shown.
        if (state.selectedItems.isNotEmpty()) {
            for (product in state.selectedItems) {
                val productDetailBinder = ProductDetailBinder(product, this)
                val view = MoleculeItemModel(ProductView::class.java.hashCode(), LineChartConfigurer())
                    .withBinder(ForwardActionWrapper(productDetailBinder))
                    .withUnbinder(ClearSelectionAction.INSTANCE)
                items.add(view)
            }

            addLoadingFooter(items)

        } else if (state.itemsState is DataState.Idle) {
            addLoadingFooter(items)
        } else {
            // empty
            val emptyStateComponent = EmptyStateItem(this)
            val emptyState = MoleculeItemModel(CalloutView::class.java.hashCode(), ToolbarThemeA())
                .withBinder(SheetApply(emptyStateComponent))
                .withUnbinder(SheetBuild.instance)
            items.add(emptyState)
        }

        // Replaces the adapter's contents with the rows just built.
        recyclerView.set(items)
    }

    private fun addLoadingFooter(items: MutableList<ItemModel<*, *>>) {
        // The footer is added only while the presenter expects another page. Otherwise any item
        // with the footer identifier 9000 is removed.
        if ((presenter as FilterResultActions).shouldFetchMore().not()) {
            val loadingComponent =
                MoleculeItemModel(BannerView::class.java.hashCode()) { context: Context -> BannerView(context) }
                    .withBinder { component -> component.bind(NoOpCallback) }
                    .withUnbinder(ItemRefresher)
            // identifier of the loading footer item
            loadingComponent.identifier = 9000L
            items.add(loadingComponent)
        } else {
            recyclerView.removeRange(9000L)
        }
    }

    private fun onReachEndList() {
        (presenter as FilterResultActions).fetchProductList(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run here, before onViewCreated calls fetchProductList, because that call needs
        // productListUseCase.
        screenProvider = ScreenProvider(BMoneyApplication.getAppComponent())

        val presenter = presenter as FilterResultActions
        presenter.productListUseCase = screenProvider.productListUseCase()
    }

    override fun onResume() {
        super.onResume()
        screenProvider.tracker().trackScreen("/finapp/product_filter_result")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The toolbar comes from itemCache, the same holder that getHolder returns to
        // NavBarFragmentBase.
        itemCache.getOrCreate(activity).bind { ToolbarBinder(activity).invoke(it) }
        requireView().findViewById<PtrLayout>(R.id.ptrLayout)
            .setOnRefreshListener(CallbackDispatcher(this))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(reachEndListener)

        val presenter = presenter as FilterResultActions
        val context = requireActivity()
        // Stores the three sort labels from string resources in the presenter's state before the
        // first load.
        presenter.state.selectedCodes = listOf(
            context.getString(R.string.sheet_sort_net_asset_ascending),
            context.getString(R.string.sheet_sort_net_asset_descending),
            context.getString(R.string.sheet_sort_return)
        )
        // The first load is a fresh, non-appending request from offset zero.
        presenter.fetchProductList(false)
    }

    override fun setVisibleAnimated(visible: Boolean, completion: ((View) -> Unit)?) {
        return super<NavBarFragmentBase>.setVisibleAnimated(visible, completion)
    }

    /**
     * This lookup runs on every access, so it is only valid while the fragment has a view.
     */
    private val recyclerView: FastAdapter<ItemModel<*, *>>
        get() = requireView().findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter()

    /**
     * Pushes the product code and reload flag into a new detail fragment's presenter, then shows
     * that fragment over the current activity.
     */
    fun openProductFilter(productCode: String, shouldReload: Boolean) {
        val activity = requireActivity()

        val productDetailFragment = ProductDetailFragment()
        productDetailFragment.presenter.updateState(
            productCode,
            shouldReload
        )

        ComponentFactory.create(activity, productDetailFragment).show()
    }

    @SuppressLint("ResourceType")
    override fun createView(resId: Int, inflater: LayoutInflater, container: ViewGroup): View {
        // The super<NavBarFragmentBase> qualifier selects the nav-bar base's implementation, as
        // the other overrides below also do.
        return super<NavBarFragmentBase>.createView(resId, inflater, container)
    }

    override fun createView(
        contentView: View,
        inflater: LayoutInflater,
        container: ViewGroup,
        addToBackStack: Boolean
    ): View {
        return super<NavBarFragmentBase>.createView(contentView, inflater, container, addToBackStack)
    }

    override fun getLayoutId(): Int
        = super<NavBarFragmentBase>.getLayoutId()

    override fun getHolder(): NavBarHolder<NavBar>
        = itemCache

    /**
     * Used as the unbinder of the loading footer and clears the component's state when the row is
     * unbound.
     */
    internal object ItemRefresher : (StatefulContainerComponent<*, *>) -> Unit {
        override fun invoke(p1: StatefulContainerComponent<*, *>) {
            p1.clearState()
        }
    }

    /**
     * Passed to the footer's bind as a callback that ignores its argument.
     */
    internal object NoOpCallback : (Any?) -> Unit {
        override fun invoke(p0: Any?) {}
    }

    companion object {
        /** The list that the sort chip's click reads (the first). */
        const val listIndex = 0
    }
}
