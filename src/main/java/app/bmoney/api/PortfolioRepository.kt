package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The investor's portfolios and their summaries, as domain/PortfolioUseCaseImpl and
 * PortfolioListUseCaseImpl ask for them.
 */
interface PortfolioRepository {
    suspend fun fetchPortfolioSummariesAsync(refresh: Boolean): BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>

    /** The callback may be called more than once: a cached summary first, then the fresh one. */
    fun fetchPortfolioSummaries(refresh: Boolean, callback: (BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>) -> Unit)

    fun fetchPortfolioSummaryGroups(callback: (BaseResult<BaseResponse<BmoneyGeneralPortfoliosSummaries>>) -> Unit)

    suspend fun fetchPortfolios(investorId: String): BaseResult<BaseResponse<List<BmoneyMutualFundPortfolio>>>

    suspend fun fetchDirectCashbackTransactions(campaignIds: List<String>): BaseResult<BaseResponse<List<BmoneyPromoDirectCashbackTransaction>>>
}
