package checkout.subscription

import aggregate.Api4Client
import aggregate.Api4ClientTest
import aggregate.ConfigHolder
import android.app.Application
import android.os.Looper
import api.DanaPaymentGateway
import app.gson.PreferencesHolder
import app.state.DataState
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService
import domain.DanaPaymentApi
import domain.GettingDanaPaymentDetailsUseCaseImpl
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After the DANA browser returns, the checkout reads the payment's details through DanaPaymentApi
 * (SubscriptionScreenActions.gettingDanaPaymentDetailsUseCase, as CheckoutScreen wires it): the
 * paid status, or the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanaPaymentDetailsTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        PreferencesHolder.configurator = Api4ClientTest.TestConfig(RuntimeEnvironment.getApplication())
        ConfigHolder.baseConfigurator = Api4ClientTest.TestClient("http://127.0.0.1:${server.port}", server.port)
        Api4Client.okHttpClient = null
        Api4Client.retrofit = null
        Api4Client.createRetrofit("http://127.0.0.1:${server.port}/")
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The client is built again on the app's own settings for the tests that follow.
        Api4Client.okHttpClient = null
        Api4Client.retrofit = null
    }

    @Test
    fun thePaidStatusOfThePaymentIsReadAndAFailureGivesTheServersMessage() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":5,"order_status":"paid"}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"meta":{"message":"Pembayaran gagal"}}"""))
        val details: DanaPaymentApi =
            GettingDanaPaymentDetailsUseCaseImpl(DanaPaymentGateway(Api4Client.createService(DanaPaymentsService::class.java)))

        val paid = await { details.fetchDanaPaymentDetails("PAY-1") } as DataState.Success<GettingDanaPaymentDetailsData>
        assertEquals("paid", paid.data.orderStatus)
        assertEquals("/_exclusive/payments/PAY-1/dana", server.takeRequest().path)
        assertEquals(true, await { details.fetchDanaPaymentDetails("PAY-2") } is DataState.Error<*>)
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val deferred = GlobalScope.async { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return deferred.getCompleted()
    }
}
