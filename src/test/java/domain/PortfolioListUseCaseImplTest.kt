/*
 * Checks how the portfolio list use case splits one fetched list into current and pending
 * subscription portfolios, reuses that list until it is asked to refresh, and turns a failed fetch
 * into an error. The Portfolios fake returns a result the test can change and counts its
 * fetchPortfolios calls. Its other members throw, so the use case may use only that one fetch.
 */
package domain

import app.bmoney.api.PortfolioRepository
import app.state.DataState
import com.google.gson.Gson
import com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PortfolioListUseCaseImplTest {
    private class Portfolios(var result: BaseResult<BaseResponse<List<BmoneyMutualFundPortfolio>>>) : PortfolioRepository {
        var calls = 0
        override suspend fun fetchPortfolios(investorId: String) = result.also { calls++ }
        override suspend fun fetchPortfolioSummariesAsync(refresh: Boolean): BaseResult<BaseResponse<BmoneyPortfoliosSummaries>> = TODO()
        override fun fetchPortfolioSummaries(refresh: Boolean, callback: (BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>) -> Unit) = TODO()
        override fun fetchPortfolioSummaryGroups(callback: (BaseResult<BaseResponse<BmoneyGeneralPortfoliosSummaries>>) -> Unit) = TODO()
        override suspend fun fetchDirectCashbackTransactions(campaignIds: List<String>): BaseResult<BaseResponse<List<BmoneyPromoDirectCashbackTransaction>>> = TODO()
    }

    /**
     * Parses a portfolio from JSON, so a test sets only the fields that decide which group the
     * portfolio falls into.
     */
    private fun portfolio(json: String) = Gson().fromJson(json, BmoneyMutualFundPortfolio::class.java)

    /**
     * This helper hides Kotlin's listOf inside the class, which is why the tests write
     * kotlin.collections.listOf for plain lists.
     */
    private fun listOf(vararg portfolios: BmoneyMutualFundPortfolio) =
        BaseResult.fromResponse(BaseResponse<List<BmoneyMutualFundPortfolio>>().apply { data = portfolios.toList() })

    @Test
    fun currentPortfoliosAreThoseWithValueAndTheListIsReusedUntilARefresh() = runBlocking {
        // held has a current value and belongs to the current list; pending has only an
        // outstanding nominal and belongs to the pending subscriptions.
        val held = portfolio("""{"current": 100.0}""")
        val pending = portfolio("""{"outstanding_nominal": 50}""")
        val repository = Portfolios(listOf(held, pending))
        val useCase = PortfolioListUseCaseImpl(repository)

        val current = useCase.fetchCurrentPortfolios("investor", false) as DataState.Success
        assertEquals(kotlin.collections.listOf(held), current.data)
        val pendingOnes = useCase.fetchPendingSubscriptionPortfolios("investor", false) as DataState.Success
        assertEquals(kotlin.collections.listOf(pending), pendingOnes.data)
        // Both filtered reads used the same fetched list: one fetch served two answers.
        assertEquals(1, repository.calls)

        // An empty result with refresh set to true forces a second fetch, and an empty current
        // list comes back as Initial rather than as an empty Success.
        repository.result = listOf()
        assertTrue(useCase.fetchCurrentPortfolios("investor", true) is DataState.Initial)
        assertEquals(2, repository.calls)
    }

    @Test
    fun aFailedFetchIsAnErrorWithTheResultsMessage() = runBlocking {
        val failure = BaseResult.fromError<BaseResponse<List<BmoneyMutualFundPortfolio>>>(IllegalStateException("down"))
        val useCase = PortfolioListUseCaseImpl(Portfolios(failure))

        val error = useCase.fetchPendingRedemptionPortfolios("investor", true) as DataState.Error
        // The error text is the BaseResult's own errorMessage, not something the use case builds
        // from the exception.
        assertEquals(failure.errorMessage, error.error)
    }
}
