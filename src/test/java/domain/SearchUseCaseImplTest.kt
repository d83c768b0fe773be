/*
 * Runs the search use case against a fake searcher that records every keyword and returns a preset
 * result, and against a history that is always empty. The search helper also asserts that the
 * keyword went through exactly once and unchanged, so every test checks that as well.
 */
package domain

import app.bmoney.api.DatabaseRepository
import app.bmoney.api.ProductSearcher
import app.state.DataState
import app.storage.cache.LastSearchProduct
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The product search's query result as the search screen shows it: list, not found, or error. */
class SearchUseCaseImplTest {
    /**
     * Stores nothing, and hands an empty list to any reader.
     */
    private val noHistory = object : DatabaseRepository {
        override suspend fun insertProductSearch(productSearch: LastSearchProduct) = Unit
        override suspend fun getLatestDao(block: (List<LastSearchProduct>) -> Unit) = block(emptyList())
    }

    private fun search(result: BaseResult<BaseResponse<List<BmoneyProduct>>>): DataState<List<BmoneyProduct>> {
        val queries = mutableListOf<String>()
        val searcher = object : ProductSearcher {
            override suspend fun searchProducts(keyword: String): BaseResult<BaseResponse<List<BmoneyProduct>>> {
                queries.add(keyword)
                return result
            }
        }
        val state = runBlocking { SearchUseCaseImpl(searcher, noHistory).searchProduct("pasar uang") }
        assertEquals(listOf("pasar uang"), queries)
        return state
    }

    private fun response(products: List<BmoneyProduct>) =
        BaseResult.fromResponse(BaseResponse<List<BmoneyProduct>>().apply { data = products })

    @Test
    fun foundProductsAreListedAndNoMatchIsNotAnError() {
        val product = BmoneyProduct()
        val found = search(response(listOf(product)))
        assertEquals(listOf(product), (found as DataState.Success).data)
        // No match is Initial, neither an empty Success nor an Error.
        assertTrue(search(response(emptyList())) is DataState.Initial)
    }

    @Test
    fun aFailedSearchCarriesItsMessage() {
        val failed = search(BaseResult.fromError(java.net.UnknownHostException("api")))
        // An UnknownHostException is reported with the NO_INTERNET constant, not the exception's
        // own text.
        assertEquals(BaseResult.NO_INTERNET, (failed as DataState.Error).message)
    }
}
