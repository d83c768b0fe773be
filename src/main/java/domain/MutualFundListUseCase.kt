/*
 * A suspending contract for transactions, selected by channel code and filter strings.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransaction

/**
 * The use case of the investor's mutual-fund transactions; MutualFundListUseCaseImpl implements it.
 */
interface MutualFundListUseCase {
    /**
     * offset and limit may be null, while filters is a non-null list.
     */
    suspend fun retrieveMutualFundList(channelCode: String, filters: List<String>, offset: Long?, limit: Long?): DataState<List<BmoneyTransaction>>
}
