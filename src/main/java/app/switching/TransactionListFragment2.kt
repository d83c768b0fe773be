/*
 * Shared base of the transaction list pages. onAttach injects the repository, onViewCreated wires
 * pull-to-refresh and end-of-list paging, and every setState rebuilds all rows in render and
 * replaces the FastAdapter list. Subclasses give the presenter, the state and the detail screen,
 * and may replace the card rows. Paging waits for loadingOlder to be clear, a loaded first page
 * and presenter.isEndReached, so one older page is requested at a time.
 */
package app.switching

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.dropdown.HintComponent
import app.emptystate.EmptyStateContainer
import app.imageloader.getFastAdapter
import app.product.ProductInfoHolder
import app.state.DataState
import app.transaction.card.TransactionItemCard2
import app.transaction.card.TrxListLoadingView
import base.BaseFragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import kotlinx.coroutines.launch
import ui.recycler.MoleculeItemModel
import ui.components.FullEmptyStateView

/**
 * One page of the transaction tab: the filter chips, then the loading placeholder, the empty or
 * error state, or one card per transaction. Pulling down reloads the first page; scrolling to the
 * end loads the next page until the actions report the end.
 */
abstract class TransactionListFragment2<F : TransactionListFragment2<F, A, S>, A : BaseTrxListActions<F, A, S>, S : TransactionListState> :
    BaseFragment<F, A, S>() {

    init {
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    /**
     * Set when an older-page fetch is launched and cleared when it returns, so repeated scroll
     * events start no second fetch.
     */
    private var loadingOlder = false

    /**
     * Opens the detail of a tapped transaction.
     */
    abstract fun openDetail(context: Context, transaction: TransactionItem)

    /**
     * Adds the cards of the loaded transactions, one card each; a tap opens its detail.
     */
    open fun addTransactionItems(items: MutableList<MoleculeItemModel<*>>, transactions: List<TransactionItem>) {
        val lastIndex = transactions.lastIndex
        transactions.forEachIndexed { index, transaction ->
            items.add(MoleculeItemModel(TransactionItemCard2::class.java.hashCode()) { context: Context -> TransactionItemCard2(context) }
                .withBinder {
                    it.updateState(TransactionCardBinder(transaction, this, index == lastIndex))
                    // Set inside the binder, so each bind points the tap at the transaction of
                    // that row.
                    it.setOnClickListener2 { openDetail(requireContext(), transaction) }
                }
                .withUnbinder(ResetActionAlt.instance))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = BMoneyApplication.appComponent
        val transactionComponent = appComponent.transactionComponentFactory().createComponent()
        // The factory's component must be TransactionComponentImpl, or onAttach throws
        // ClassCastException; a new component is created on every attach.
        presenter.injectUseCases((transactionComponent as AppComponent.TransactionComponentImpl).buildTransactionRepo())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<PtrLayout>(R.id.ptrLayout).setOnRefreshListener {
            // The pull spinner is cleared at once, before reload runs, rather than when the reload
            // ends.
            view.findViewById<PtrLayout>(R.id.ptrLayout).isRefreshing = false
            presenter.reload(false)
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Example: with a chip row and ten cards, itemCount is 11, so the end is reached
                // once position 10 is visible.
                val atEnd = layoutManager.findLastVisibleItemPosition() >= recyclerView.getFastAdapter().itemCount - 1
                // One page at a time, and only after a first page has loaded.
                if (dy > 0 && atEnd && !loadingOlder && presenter.state.transactions is DataState.Success && !presenter.isEndReached()) {
                    // Set before the launch, so a scroll event that arrives while the coroutine
                    // starts is already refused.
                    loadingOlder = true
                    presenter.launch {
                        OlderFundListFetcher(presenter).fetchOlderMutualFundList()
                        // Cleared only after the fetch; the next page waits for another downward
                        // scroll at the end.
                        loadingOlder = false
                    }
                }
            }
        })
    }

    override fun setState(d: S) {
        super.setState(d)
        render(d)
    }

    fun render(state: S) {
        // Rebuilt from scratch on each render, so rows from an earlier state never carry over.
        val items = ArrayList<MoleculeItemModel<*>>()
        if (state.filters.isNotEmpty()) {
            items.add(MoleculeItemModel(HintComponent::class.java.hashCode()) { context: Context -> HintComponent(context) }
                .withBinder { it.updateState { hint -> IdentifierFilterBuilder(state, asRaw()).invoke(hint) } }
                .withUnbinder(ResetActionAlt.instance))
        }
        // A Success with no transactions adds no card and no empty state; Loading and Idle show
        // the placeholder; every other DataState takes the error branch.
        when (val transactions = state.transactions) {
            is DataState.Success -> addTransactionItems(items, state.transactionItems)
            is DataState.Loading, is DataState.Idle -> {
                // The placeholder shows its chip row only while the filters are not there yet.
                items.add(MoleculeItemModel(TrxListLoadingView::class.java.hashCode()) { context: Context -> TrxListLoadingView(context) }
                    .withBinder { it.updateState { loading -> CheckedItemBinder(state.filters.isEmpty()).invoke(loading) } }
                    .withUnbinder(ResetActionAlt2.instance))
            }
            else -> {
                // One holder is shared: ErrorStateUpdater gets it first, then the empty-state
                // binder, so whatever the updater writes is what the row shows.
                val message = ProductInfoHolder("", "", null, 0)
                ErrorStateUpdater(presenter.asRaw(), message).invoke(this)
                items.add(MoleculeItemModel(EmptyStateContainer::class.java.hashCode()) { context: Context -> FullEmptyStateView(context) }
                    .withBinder { it.updateState { empty -> EmptyStateBinder(message, asRaw()).invoke(empty) } }
                    .withUnbinder(RefreshListAction.instance))
            }
        }
        // requireView throws IllegalStateException when there is no view, so render must run only
        // between onViewCreated and onDestroyView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter().setNewList(items.asRaw())
    }
}

/**
 * This object under the raw Java type that the first commit's list lambdas take.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asRaw(): T = this as T
