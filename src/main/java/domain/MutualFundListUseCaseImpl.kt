/*
 * Loads a page of mutual fund transactions for a channel and a filter list, passing offset and
 * limit through as given, null included, and maps the result to a DataState.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransaction

class MutualFundListUseCaseImpl(
    private val api: BmoneyApi
) : MutualFundListUseCase {
    override suspend fun retrieveMutualFundList(
        channelCode: String,
        filters: List<String>,
        offset: Long?,
        limit: Long?
    ): DataState<List<BmoneyTransaction>> {
        val result = api.mutualFund.list(
            channelCode, filters, offset, limit
        ).fetch()
        return if (result.isSuccess) {
            // Null data and an empty list both give DataState.Initial rather than Success, so
            // callers see Success only when at least one transaction came back.
            result.response.data?.takeIf {
                it.isNotEmpty()
            }?.let {
                DataState.Success(it as List<BmoneyTransaction>)
            } ?: DataState.Initial()
        } else {
            DataState.Error(null, result.errorMessage)
        }
    }
}
