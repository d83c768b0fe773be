/*
 * Drives a paged transaction list screen: it loads the transaction constants, turns them into
 * filter labels mapped to transaction states, then fetches the first page of ten transactions for
 * the selected filter and turns each one into a display item. All data lives in the shared state
 * object, and each change reaches the screen through renderState. reload lets the constant fetch
 * finish before the list fetch starts, so the filter map is filled before the list looks up the
 * selected filter. Subclasses supply the state mapping and the reaction to filter changes, and may
 * override the per-transaction key.
 */
package app.switching

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.actions.ScopedViewModel
import transaction.TransactionRepository as ComponentHolder
import app.state.DataState
import app.analytics.bmoney.BmoneyTracker
import domain.MutualFundConstantsUseCase
import domain.MutualFundListUseCase
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyTransaction
import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseTrxListActions<F, A, S> (
    state  : S
): ScopedViewModel<F, A, S>(state) where F : TransactionListFragment2<F, A, S>, A : BaseTrxListActions<F, A, S>, S : TransactionListState{
    lateinit var mutualFundListUseCase: MutualFundListUseCase
    lateinit var mutualFundConstantsUseCase: MutualFundConstantsUseCase
    lateinit var tracker : BmoneyTracker
    @JvmField var loadJob : Job? = null
    /**
     * Set in onCreate so the next onStart does not fetch constants while reload is already doing
     * so; that onStart clears it, so later starts fetch again.
     */
    private var skipLoad = false

    /**
     * Must run before onCreate or any fetch, because the use cases and tracker are lateinit and
     * reading them unset throws.
     */
    fun injectUseCases(component : ComponentHolder) {
        this.mutualFundListUseCase = component.mutualFundListUseCase
        this.mutualFundConstantsUseCase = component.mutualFundConstantsUseCase
        this.tracker = component.tracker
    }

    override fun onCreate(bundle: Bundle?) {
        skipLoad = true
        runOnFragment { fragment ->
            state.selectedFilter = fragment.getString(R.string.trx_list_filter_all)
        }
        reload()
    }

    override fun onStart() {
        super.onStart()
        if (!skipLoad) {
            launch { fetchMutualFundConstant() }
        } else {
            skipLoad = false
        }
    }

    /**
     * Every item gets key zero unless a subclass overrides this.
     */
    open fun getTransactionKey(transaction : BmoneyTransaction): Long = 0L

    // A failed page or one with fewer than ten items means there is nothing more to load.
    fun isEndReached(): Boolean {
        val transactions = state.transactions
        val transactionsSize = if (transactions is DataState.Success) transactions.data?.size else null
        // An unknown size, as while loading or idle, counts as Int.MAX_VALUE and so never ends the
        // list: Success with 7 items gives true, while Loading gives false and falls through to
        // the snapshot check.
        if (transactions is DataState.Error || (transactionsSize ?: Int.MAX_VALUE) < 10L) {
            return true
        }
        val loadMore = state.transactionsSnapshot
        val loadMoreSize = if (loadMore is DataState.Success) loadMore.data?.size else null
        // The same test runs on the snapshot; fetchMutualFundList resets it to Idle, so right
        // after a fresh first page only the first check can end the list.
        return loadMore is DataState.Error || (loadMoreSize ?: Int.MAX_VALUE) < 10L
    }

    fun reload(force: Boolean = true): Job {
        return launch {
            val constantJob = fetchMutualFundConstant()
            // Joining here keeps the list fetch from reading filterMap before the constants are
            // mapped.
            constantJob.join()
            fetchMutualFundList(force).join()
        }
    }

    // The constants are fetched only once; a loaded result is kept.
    private fun fetchMutualFundConstant(): Job = launch {
        val currentState = state
        // Returns early once a Success is stored; an Error is kept only until the next call, which
        // fetches again.
        if (currentState.transactionConstant is DataState.Success) {
            return@launch
        }
        val constantResult = withContext(AppConstants.secondaryFormat) {
            mutualFundConstantsUseCase.retrieveMutualFundConstants()
        }
        if (constantResult is DataState.Success) {
            val filterState = state
            // Each item's label becomes a filterMap key for its states and one entry in the filter
            // list; a repeated label overwrites the map entry but appears twice in the list.
            val filters = ArrayList(mapTransactionStates(constantResult.data).map {
                state.filterMap[it.text] = it.states
                it.text
            })
            runOnFragment(AddAllFilterAction(filters))
            filterState.filters = filters
        }
        // Stored whether or not it succeeded, then rendered.
        currentState.transactionConstant = constantResult
        renderState()
    }

    abstract fun mapTransactionStates(constants: BmoneyTransactionConstant): List<BmoneyTransactionConstant.TransactionStatesItem>

   abstract fun onFilterChanged()

    fun fetchMutualFundList(d: Boolean): Job = launch {
        // Reset so isEndReached judges only the new first page.
        state.transactionsSnapshot = DataState.Idle()
        // When d is false, the old state stays on screen until the result arrives, with no Loading
        // step.
        if (d) {
            state.transactions = DataState.Loading()
            renderState()
        }
        val filterStates = state.filterMap[state.selectedFilter]
        state.transactions = withContext(AppConstants.secondaryFormat) {
            // Asks for offset 0 and limit 10, which is the first page.
            mutualFundListUseCase.retrieveMutualFundList(state.type, filterStates.orEmpty(), 0L, 10L)
        }

        // Cleared even when the fetch failed, so an error leaves no stale items.
        state.transactionItems.clear()
        val transactions = state.transactions
        if (transactions is DataState.Success) {
            transactions.data?.forEach { transaction ->
                state.transactionItems.add(toTransactionItem(transaction))
            }
        }

        // Moves the list back to the top so the new first page shows from its start.
        runOnFragment { fragment ->
            (fragment.view?.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView).scrollToPosition(0)
        }
        renderState()
    }

    fun toTransactionItem(transaction: BmoneyTransaction): TransactionItem {
        // Fields not taken from the transaction get fixed zeros, empty strings and a fixed number;
        // a missing manager icon becomes an empty string, and the nominal is formatted as rupiah.
        return TransactionItem(
            transaction.id,
            0L,
            transaction.state,
            getTransactionKey(transaction),
            transaction.stateDesc,
            0L,
            transaction.product.investmentManager?.iconUrl ?: "",
            transaction.product.fundName,
            transaction.product.fundTypeText,
            toTransactionDate(transaction.date),
            CurrencyFormatter.instance.formatRupiah(transaction.nominal.toLong()), "", "", "", "", 30720
        ).apply {
            // The switching fields are set only when the transaction has a switching-in part, and
            // the unit is shown with two decimals.
            transaction.switchingIn?.let {
                switchingInIconUrl = it.product.investmentManager?.iconUrl ?: ""
                switchingInFundName = it.product.fundName
                switchingInFundTypeText = it.product.fundTypeText
                switchingInNominalUnit = CurrencyFormatter.instance.formatDecimal(it.unit, 2)
            }
        }
    }

    /**
     * Hands the current state to the screen for a full render.
     */
    fun renderState() = setState(state)

    companion object {
        private fun toTransactionDate(date : java.util.Date?): String{
            // When format returns null, the item shows a dash.
            return IndonesianDateFormats.format(date, IndonesianDateFormats.dateFormat) ?: "-"
        }
    }
}
