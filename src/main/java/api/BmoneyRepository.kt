/*
 * Serves portfolio data from two client services, one live and one cached. refresh chooses the
 * live service for summaries. Group summaries always come from the cache, while portfolio lists
 * and cashback transactions always come from the live service. Each fetch is either suspended on
 * or delivered to a callback.
 */
package api

import app.bmoney.api.PortfolioRepository
import com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The investor's portfolios over the client service; a summary that needn't be refreshed comes
 * through the cached service (serviceCache, as InvestorApiImpl reads its cached profile).
 */
class BmoneyRepository(
    private val service: BmoneyClientService,
    private val serviceCache: BmoneyClientService
) : PortfolioRepository {
    /**
     * refresh only picks the service; the true argument is sent either way, so both paths ask for
     * the same summaries.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPortfolioSummariesAsync(refresh: Boolean): BaseResult<BaseResponse<BmoneyPortfoliosSummaries>> =
        (if (refresh) service else serviceCache).getPortfoliosSummaries(true).tryAwaitResult()
            as BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>

    /**
     * Same choice of service as the suspending fetch, but the result is delivered later through
     * onResult instead of being awaited.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchPortfolioSummaries(refresh: Boolean, callback: (BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>) -> Unit) {
        (if (refresh) service else serviceCache).getPortfoliosSummaries(true)
            .onResult { callback(it as BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchPortfolioSummaryGroups(callback: (BaseResult<BaseResponse<BmoneyGeneralPortfoliosSummaries>>) -> Unit) {
        // Always the cached service, so group summaries are never forced to refresh here.
        serviceCache.getGeneralPortfoliosSummaries()
            .onResult { callback(it as BaseResult<BaseResponse<BmoneyGeneralPortfoliosSummaries>>) }
    }

    /**
     * Always the live service, for the given investor id.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPortfolios(investorId: String): BaseResult<BaseResponse<List<BmoneyMutualFundPortfolio>>> =
        service.getPortfolios(investorId).tryAwaitResult() as BaseResult<BaseResponse<List<BmoneyMutualFundPortfolio>>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchDirectCashbackTransactions(campaignIds: List<String>): BaseResult<BaseResponse<List<BmoneyPromoDirectCashbackTransaction>>> =
        service.getDirectCashbackTransactions(null, null, campaignIds).tryAwaitResult()
            as BaseResult<BaseResponse<List<BmoneyPromoDirectCashbackTransaction>>>
}
