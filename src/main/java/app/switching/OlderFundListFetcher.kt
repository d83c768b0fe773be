/*
 * Appends the next ten fund transactions after those already cached, keeping the raw result in
 * transactionsSnapshot and publishing the merged list through setState.
 */
package app.switching

import app.mvi.MviActions
import app.state.DataState
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.withContext

class OlderFundListFetcher<F : TransactionListFragment2<F, A, S>, A : BaseTrxListActions<F, A, S>, S : TransactionListState>(
  private val presenter: BaseTrxListActions<F, A, S>,
) {

  suspend fun fetchOlderMutualFundList() {
    val currentFilters = presenter.state.filterMap[presenter.state.selectedFilter]
    // The cached item count is the offset, taken before duplicates are removed below.
    val page = presenter.state.transactionItems.size.toLong()
    presenter.state.transactionsSnapshot = withContext(AppConstants.secondaryFormat) {
      presenter.mutualFundListUseCase.retrieveMutualFundList(
        presenter.state.type, currentFilters.orEmpty(), page, 10
      )
    }
    val newerIds = (presenter.state.transactionsSnapshot as? DataState.Success)?.data?.map {
      presenter.toTransactionItem(it)
    } ?: emptyList()

    // Cached entries sharing a fetched id are dropped so the appended copies replace them; on
    // failure nothing changes but state is still republished.
    presenter.state.transactionItems =
      ArrayList(presenter.state.transactionItems.filter { it.id !in newerIds.map { e -> e.id } })
    presenter.state.transactionItems.addAll(newerIds)
    presenter.setState(presenter.state)
  }

}
