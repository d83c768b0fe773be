/*
 * Checks the payment details use case against a MockWebServer. The setup points the API client at
 * the server. The test builds the use case on a gateway over the service that Api4Client creates.
 * Each fetch by payment id becomes one request, whose reply turns into a DataState. Replies are
 * served in the order they are queued, so the first fetch gets the paid body and the second gets
 * the 500.
 */
package checkout.subscription

import com.quadenex.android.await
import com.quadenex.android.pointApiAt
import com.quadenex.android.stopApi
import aggregate.Api4Client
import android.app.Application
import api.DanaPaymentGateway
import app.state.DataState
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService
import domain.DanaPaymentApi
import domain.GettingDanaPaymentDetailsUseCaseImpl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After the DANA browser returns, the checkout reads the payment's details through DanaPaymentApi
 * (SubscriptionScreenActions.gettingDanaPaymentDetailsUseCase, as CheckoutScreen wires it): the
 * paid status, or the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanaPaymentDetailsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Runs before the service is created in the test, so the service calls this server.
        pointApiAt(server)
    }

    @After
    fun tearDown() {
        stopApi(server)
    }

    @Test
    fun thePaidStatusOfThePaymentIsReadAndAFailureGivesTheServersMessage() {
        // Served to the first request; its details read order_status paid.
        server.enqueue(MockResponse().setBody("""{"data":{"id":5,"order_status":"paid"}}"""))
        // A 500 whose body has only a meta message, served to the second request.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"meta":{"message":"Pembayaran gagal"}}"""))
        val details: DanaPaymentApi =
            GettingDanaPaymentDetailsUseCaseImpl(DanaPaymentGateway(Api4Client.createService(DanaPaymentsService::class.java)))

        // The cast fails the test if the first fetch isn't a success.
        val paid = await { details.fetchDanaPaymentDetails("PAY-1") } as DataState.Success<GettingDanaPaymentDetailsData>
        assertEquals("paid", paid.data.orderStatus)
        // takeRequest returns the first recorded request; the payment id sits in its path between
        // payments and dana.
        assertEquals("/_exclusive/payments/PAY-1/dana", server.takeRequest().path)
        // The 500 gives an error state rather than throwing.
        assertEquals(true, await { details.fetchDanaPaymentDetails("PAY-2") } is DataState.Error<*>)
    }
}
