/*
 * Shows a pull-to-refresh list of funds driven by SortFilterPresenter and rebuilds every row from
 * FundListState on each setState. createPresenter builds the presenter and its use cases from a
 * sync component. onViewCreated then fills the default sort tags before starting the first
 * refresh. Pulling down reloads from scratch, and scrolling to the end appends a page. The rows
 * are one product row per fund, plus a footer banner once the presenter needs no more items, or a
 * single empty-state callout when there are no funds. A filter header is pinned above the list on
 * every render.
 */
package app.fund.list

import android.os.Bundle
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import app.di.AppComponent
import app.feedback.CalloutView
import app.feedback.BannerView
import app.dropdown.HintComponent
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.product.ui.ProductView
import app.product2.ProductDetailFragment
import app.sticky.removeRange
import app.sticky.setupStickyHeader
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import domain.ProductListUseCase
import app.bmoney.api.TopProductRepository
import domain.TopProductUseCaseImpl
import screens.ComponentFactory.create as toScreen
import ui.recycler.MoleculeItemModel
import ui.recycler.ReachEndListener

class ProductListingFragment : BaseFragment<ProductListingFragment, SortFilterPresenter, FundListState>() {
    init {
        // The layout must contain the ptrLayout and recyclerView ids that are looked up below.
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    /**
     * Reaching the end of the list asks the presenter for the next page instead of a reload.
     */
    private val reachEndListener = ReachEndListener { onReachEndList() }

    lateinit var productListUseCase: ProductListUseCase

    lateinit var productListRepository: TopProductRepository

    override fun createInitialState() = FundListState()

    /**
     * Both lateinit fields are assigned here, so they stay uninitialised until this method has
     * run.
     */
    override fun createPresenter(state: FundListState): SortFilterPresenter {
        val appComponent = BMoneyApplication.appComponent
        val syncComponentFactory = appComponent.syncComponentFactory()
        val syncComponent =
            syncComponentFactory.createComponent() as AppComponent.SyncComponentImpl

        productListUseCase = syncComponent.buildSyncRepo()
        productListRepository = TopProductUseCaseImpl(syncComponent.topProductRepository.get())

        return SortFilterPresenter(state, productListUseCase, productListRepository)
    }

    override fun setState(state: FundListState) {
        val productRowItems = mutableListOf<MoleculeItemModel<*>>()

        if (state.fundItems.isNotEmpty()) {
            state.fundItems.forEach { fund ->
                val productRowBuilder = ProductRowBuilder(fund, this, state)
                productRowItems.add(MoleculeItemModel(ProductView::class.java.hashCode(), ListConfigFactory()).withBinder(ListForwardAction(productRowBuilder)).withUnbinder(ResetListAction.INSTANCE))
            }

            // The banner closes the list only when the presenter wants no further pages. Otherwise
            // a banner left from an earlier render is removed through its identifier 61012.
            if (!this.presenter.needsMoreItems()) {
                productRowItems.add(MoleculeItemModel(BannerView::class.java.hashCode()) { context: Context -> BannerView(context) }.apply {
                    withBinder { it.bind { } }
                    withUnbinder(ClearSortAction.INSTANCE)
                    identifier = 61012L
                })
            } else {
                this.adapter.removeRange(61012)
            }
        } else {
            // With no funds, the only row is an empty-state callout.
            val displayItemBuilder = EmptyProductItemBinder(this)
            productRowItems.add(MoleculeItemModel(CalloutView::class.java.hashCode(), ToolbarThemeA()).apply {
                withBinder(SheetApply(displayItemBuilder))
                withUnbinder(ClearFilterAction.INSTANCE)
            })
        }

        // The sticky header is rebuilt from the current state on every call, together with the row
        // list.
        val ptrLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.ptrLayout)
        ptrLayout.setupStickyHeader(
            listOf(MoleculeItemModel(HintComponent::class.java.hashCode(), ToolbarThemeB()).apply {
                withBinder(FilterApply(DetailItemsBuilder(this@ProductListingFragment, state)))
                withUnbinder(ClearFilterAction.INSTANCE)
            })
        )
        adapter.setItems(productRowItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<PtrLayout>(R.id.ptrLayout).setOnRefreshListener {
            presenter.refresh(false)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addOnScrollListener(reachEndListener)

        with(presenter) {
            val activity = requireActivity()
            // The tag labels come from string resources, so they need the activity and are filled
            // in here.
            state.defaultTags =
                listOf(
                    activity.getString(R.string.sheet_sort_net_asset_ascending),
                    activity.getString(R.string.sheet_sort_net_asset_descending),
                    activity.getString(R.string.sheet_sort_return),
                )

            // The first load replaces the list rather than appending to it.
            refresh(false)
        }
    }

    private fun onReachEndList() {
        presenter.refresh(true)
    }

    /**
     * The detail fragment's presenter receives the label and buy flag before the screen is shown.
     */
    fun showFilterSheet(label: String, isBuy: Boolean) {
        val activity = requireActivity()
        val productDetailFragment = ProductDetailFragment()

        val productDetailPresenter = productDetailFragment.presenter

        productDetailPresenter.updateState(label, isBuy)

        toScreen(activity, productDetailFragment).show()
    }

    /**
     * The adapter is looked up on every access, so it needs the view to exist. requireView throws
     * before the view is created and after it is destroyed.
     */
    val adapter
        get() = requireView().findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter()

    companion object {
        const val listIndex = 0
    }
}
