/*
 * Prepends the newest ten fund transactions to the presenter's cached list, or does a full load
 * when no successful list exists yet, then publishes the merged state through setState.
 */
package app.switching

import app.mvi.MviActions
import app.state.DataState
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.withContext

class NewerFundListFetcher<F : TransactionListFragment2<F, A, S>, A : BaseTrxListActions<F, A, S>, S : TransactionListState>(
  private val presenter: BaseTrxListActions<F, A, S>,
) {

  suspend fun fetchNewerMutualFundList() {
    // With no loaded list there is nothing to merge, so the full fetch is awaited instead.
    if (presenter.state.transactions !is DataState.Success<*>) {
      presenter.fetchMutualFundList(false).join()
      return
    }

    val currentFilters = presenter.state.filterMap[presenter.state.selectedFilter]
    val newerDataRS = withContext(AppConstants.secondaryFormat) {
      presenter.mutualFundListUseCase.retrieveMutualFundList(
        presenter.state.type, currentFilters.orEmpty(), 0, 10
      )
    }
    val newerIds =
      (newerDataRS as? DataState.Success)?.data?.map { presenter.toTransactionItem(it) } ?: return

    // Example: fetched ids 20..11 and cached ids 15..6 overlap, so the leading cached ids 15..11
    // are dropped and 10..6 stay behind the new ten; with no overlap, or fewer than ten on either
    // side, the cache is replaced.
    if (newerIds.size >= 10 && presenter.state.transactionItems.size >= 10) {
      val endId = newerIds.last().id
      // Overlapping page: keep only the cached items older than the last fetched one
      if (presenter.state.transactionItems.any { it.id in newerIds.map { e -> e.id }.toSet() }) presenter.state.transactionItems =
        ArrayList(presenter.state.transactionItems.dropWhile { it.id >= endId })
      else presenter.state.transactionItems.clear()
    } else presenter.state.transactionItems.clear()
    presenter.state.transactionItems.addAll(0, newerIds)
    presenter.setState(presenter.state)
  }

}
