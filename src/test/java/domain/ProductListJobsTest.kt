/*
 * Drives the product list and filter count use cases through real repositories against a
 * MockWebServer, with an in-memory TimelyObjectDao as the cache. Both repositories share the cache
 * map, and it lasts through a whole test. So a repeated request can be served from it, and a test
 * can seed or clear rows by hand. Each test checks the mapped result and the query parameters of
 * the recorded requests.
 */
package domain

import com.quadenex.android.await
import com.quadenex.android.pointApiAt
import com.quadenex.android.stopApi
import aggregate.Api4Client
import analytics.UserPreferences
import android.app.Application
import android.content.Context
import app.bmoney.api.ProductListRepositoryImpl
import app.bmoney.api.TopProductRepositoryImpl
import app.state.DataState
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product list, its filter count and the top products, as the use cases ask the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListJobsTest {
    private val server = MockWebServer()
    /**
     * rows is keyed by TimelyObject.key, so an insert replaces any earlier row that has the same
     * key.
     */
    private val cache = object : TimelyObjectDao {
        val rows = mutableMapOf<String, TimelyObject>()
        override suspend fun getByKey(str: String): TimelyObject? = rows[str]
        override suspend fun insert(timelyObject: TimelyObject) {
            rows[timelyObject.key] = timelyObject
        }
    }
    private lateinit var products: ProductListRepositoryImpl

    @Before
    fun setUp() {
        pointApiAt(server)
        val context = RuntimeEnvironment.getApplication()
        val service = Api4Client.createService(BmoneyClientService::class.java)
        val prefs = UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE))
        // The repositories are created after pointApiAt, so their services talk to this test's
        // server.
        products = ProductListRepositoryImpl(service, service, cache, prefs)
        top = TopProductRepositoryImpl(service, cache, prefs)
    }

    private lateinit var top: TopProductRepositoryImpl

    @After
    fun tearDown() {
        stopApi(server)
    }

    /**
     * A single product JSON used in every answer; the mapped fund exposes its investment manager's
     * icon URL as iconUrl.
     */
    private val product = """{"id":7,"fund_name":"Dana Kas","fund_type_text":"Pasar Uang","fund_type":"money_market",
        "investment_manager":{"name":"MI","icon_url":"https://im.example/icon.png"},"tags":["sharia"]}"""

    @Test
    fun theListIsMappedAndServedFromTheCacheForADay() {
        server.enqueue(MockResponse().setBody("""{"data":[$product],"meta":{"total":1}}"""))
        val useCase = ProductListUseCaseImpl(products)

        // Two identical calls; requestCount of 1 below shows that the cache row written by the
        // first call answered the second.
        val first = await { useCase.fetchProductList(listOf("MF1"), null, "return", "desc", null, 10L, null, null, listOf("sharia")) }
        val again = await { useCase.fetchProductList(listOf("MF1"), null, "return", "desc", null, 10L, null, null, listOf("sharia")) }

        val fund = (first as DataState.Success).data.single()
        assertEquals("Dana Kas", fund.fundName)
        assertEquals("https://im.example/icon.png", fund.iconUrl)
        assertEquals(fund.fundId, (again as DataState.Success).data.single().fundId)
        assertEquals(1, server.requestCount)
        val url = server.takeRequest().requestUrl!!
        // List filters go out as repeated array-style parameters, fund_types[] and filters[].
        assertEquals(listOf("MF1"), url.queryParameterValues("fund_types[]"))
        assertEquals(listOf("sharia"), url.queryParameterValues("filters[]"))
        assertEquals("10", url.queryParameter("limit"))
    }

    @Test
    fun aFailedRefreshFallsBackToTheExpiredListAndAnEmptyListIsInitial() {
        // The cache key that fetchProducts uses when all its arguments are null. The row's saved
        // time is 0, so it counts as expired and the use case asks the server first.
        val key = "0_exclusive/bmoney/mutual-fund/products?null/null/null/null/null/null/null/null/null"
        cache.rows[key] = TimelyObject(key, "[$product]", 0L)
        // The refresh gets a 500, so the expired row is returned; the empty list answers the later
        // fetchProductList.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"data":[],"meta":{"total":0}}"""))
        val useCase = ProductListUseCaseImpl(products)

        val stale = await { useCase.fetchProducts(null, null, null, null, null) }
        assertEquals(7L, (stale as DataState.Success).data.single().id)
        // Clearing the cache leaves no row that could stand in for the empty server answer.
        cache.rows.clear()
        assertTrue(await { useCase.fetchProductList(listOf(), null, null, null, null, null, null, null, null) } is DataState.Initial)
    }

    @Test
    fun theFilterCountAsksForOneItemAndReadsTheTotal() {
        server.enqueue(MockResponse().setBody("""{"data":[$product],"meta":{"total":12}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"title":"Top","products":[]},"meta":{"total":3}}"""))
        val useCase = ProductFilterCountUseCaseImpl(products, top)

        // false asks the product list with limit 1 and reads its meta total of 12; true asks the
        // top-performances endpoint and reads its total of 3.
        assertEquals(12, (await { useCase.filterProductCount(false, listOf("money_market"), listOf("sharia")) } as DataState.Success).data)
        assertEquals(3, (await { useCase.filterProductCount(true, listOf("equity"), listOf()) } as DataState.Success).data)

        val list = server.takeRequest().requestUrl!!
        assertEquals("1", list.queryParameter("limit"))
        assertEquals(listOf("money_market"), list.queryParameterValues("fund_types[]"))
        val topUrl = server.takeRequest().requestUrl!!
        assertEquals("/_exclusive/bmoney/mutual-fund/products/top-performances", topUrl.encodedPath())
        assertEquals(listOf("equity"), topUrl.queryParameterValues("fund_types[]"))
    }
}
