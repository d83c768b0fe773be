/*
 * Runs three use cases against hand-written fakes. The portfolio test feeds a network answer, a
 * cached answer and an error through one synchronous callback while a fake clock advances. It
 * checks the timestamp each emitted state carries and the last-update time stored in preferences.
 * The KYC test captures the payload the submitter receives and checks its JSON. The search test
 * maps one stored recent search into a product and checks the copied fields.
 */
package domain

import analytics.UserPreferences
import android.app.Application
import android.content.Context
import app.bmoney.api.BukareksaKycSubmitter
import app.bmoney.api.DatabaseRepositoryImpl
import app.bmoney.api.PortfolioRepository
import app.bmoney.api.ServiceProductSearcher
import app.gson.GsonConfig
import app.state.DataState
import app.state.PortfoliosSnapshot
import app.storage.cache.LastSearchProduct
import app.storage.cache.LastSearchProductDao
import com.quadenex.android.lib.tungku.body.BmoneyBukareksaInvestorKycPayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.core.util.ValueHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainUseCasesTest {
    /**
     * Backed by Robolectric's shared preferences file named "user"; the portfolio test reads
     * lastUpdatePortfolio back from it.
     */
    private val prefs = UserPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE))

    /**
     * A successful result with empty summaries, flagged through ValueHolder as coming from the
     * cache or from the network.
     */
    private fun summaries(fromCache: Boolean) =
        BaseResult.fromResponse(BaseResponse<BmoneyPortfoliosSummaries>().apply { data = BmoneyPortfoliosSummaries() })
            .apply { this.fromCache = ValueHolder(fromCache) }

    @Test
    fun theSummaryTimeIsThatOfTheLastNetworkAnswerAndAFailureKeepsTheLastSnapshot() {
        // Fake clock that the use case reads through the lambda below; the repository advances it
        // by 1_000 after each answer.
        var now = 1_000L
        val answers = listOf(summaries(false), summaries(true), BaseResult.fromError(IllegalStateException("putus")))
        val repository = object : PortfolioRepository by TODOPortfolios {
            override fun fetchPortfolioSummaries(refresh: Boolean, callback: (BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>) -> Unit) =
                answers.forEach { callback(it); now += 1_000L }
        }
        val states = mutableListOf<DataState<PortfoliosSnapshot>>()

        // The answers are delivered at now = 1_000, 2_000 and 3_000, in that order, before this
        // call returns.
        PortfolioUseCaseImpl(repository, prefs) { now }.fetchPortfolioSummaries(true) { states.add(it) }

        // The network answer at 1_000 sets the time. The cached answer at 2_000 keeps 1_000
        // instead of taking the clock.
        assertEquals(listOf(1_000L, 1_000L), states.take(2).map { (it as DataState.Success).data.timestamp })
        assertEquals(1_000L, prefs.lastUpdatePortfolio)
        val error = states[2] as DataState.Error
        // The error at 3_000 still carries the last snapshot, with timestamp 1_000, along with the
        // exception's message.
        assertEquals(1_000L, error.data.timestamp)
        assertEquals("putus", error.error)
    }

    @Test
    fun theBukareksaReferenceGoesOutAsThePromoCode() = runBlocking {
        var sent: BmoneyBukareksaInvestorKycPayload? = null
        val submitter = object : BukareksaKycSubmitter {
            override suspend fun submitBukareksaKyc(payload: BmoneyBukareksaInvestorKycPayload): BaseResult<BaseResponse<BmoneyInvestorProfile>> {
                sent = payload
                return BaseResult.fromResponse(BaseResponse<BmoneyInvestorProfile>().apply { data = BmoneyInvestorProfile() })
            }
        }

        val result = KYCUsingBukareksaUseCaseImpl(submitter).postKycUsingBukareksa("REF-42")

        assertEquals(true, result is DataState.Success)
        // The serialized payload must hold only the promo_code key, with the reference passed to
        // postKycUsingBukareksa as its value.
        assertEquals("""{"promo_code":"REF-42"}""", GsonConfig.gson.toJson(sent))
    }

    @Test
    fun theLastSearchesComeBackAsProductsWithNameTypeAndManagerIcon() = runBlocking {
        val dao = object : LastSearchProductDao {
            override suspend fun insert(lastSearchProduct: LastSearchProduct) {}
            override suspend fun deleteAll() {}
            // One stored search. The test checks its id, name, type and logo url but not its last
            // field.
            override suspend fun getRecent() = listOf(LastSearchProduct(7L, "Dana Kas", "Pasar Uang", "https://cdn.example/mi-satu.png", 5L))
        }
        val search = SearchUseCaseImpl(ServiceProductSearcher(), DatabaseRepositoryImpl(dao))
        var products: List<BmoneyProduct> = listOf()

        // The assertions read products right after this call, so the mapped list must have reached
        // the lambda by then.
        search.dbManager.loadLastSearch(ProductMappingCallback({ products = it }, search))

        val product = products.single()
        assertEquals(listOf(7L, "Dana Kas", "Pasar Uang", "https://cdn.example/mi-satu.png"),
            listOf(product.id, product.fundName, product.fundTypeText, product.investmentManager?.logo))
    }

    private object TODOPortfolios : PortfolioRepository {
        override suspend fun fetchPortfolioSummariesAsync(refresh: Boolean) = TODO()
        override fun fetchPortfolioSummaries(refresh: Boolean, callback: (BaseResult<BaseResponse<BmoneyPortfoliosSummaries>>) -> Unit) = TODO()
        override fun fetchPortfolioSummaryGroups(callback: (BaseResult<BaseResponse<com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfoliosSummaries>>) -> Unit) = TODO()
        override suspend fun fetchPortfolios(investorId: String) = TODO()
        override suspend fun fetchDirectCashbackTransactions(campaignIds: List<String>) = TODO()
    }
}
