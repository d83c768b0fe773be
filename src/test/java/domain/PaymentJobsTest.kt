/*
 * Runs payment use cases against real repositories and services built by Api4Client, with a
 * MockWebServer that answers requests in the order the responses were enqueued. setUp points the
 * client at the server before any service is created, and tearDown stops it, so each test starts
 * with an empty queue. The tests check both the DataState that comes back and the recorded
 * requests, which show the parameters and body that were sent.
 */
package domain

import com.quadenex.android.await
import com.quadenex.android.pointApiAt
import com.quadenex.android.stopApi
import aggregate.Api4Client
import analytics.UserPreferences
import android.app.Application
import android.content.Context
import app.bmoney.api.BMoneyDanaApiRepositoryImpl
import app.bmoney.api.PaymentRepositoryImpl
import app.bmoney.neo.BmoneyFlags
import app.config.MutualFundPaymentMethodConfig
import app.config.VirtualAccountCompanyConfig
import app.state.DataState
import app.storage.cache.TimelyObject
import app.storage.cache.TimelyObjectDao
import com.google.gson.JsonParser
import com.quadenex.android.lib.tungku.service.InvoicesService
import com.quadenex.android.lib.tungku.service.PaymentService
import com.quadenex.android.lib.tungku.service.VoucherService
import com.rensavan.android.lib.api4.tungku.service.DanaEWalletsService
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService
import network.ApiServices
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Checkout's payment steps as the use cases send them: methods, virtual accounts, vouchers, invoices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentJobsTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        pointApiAt(server)
    }

    @After
    fun tearDown() {
        stopApi(server)
    }

    private val flags = object : BmoneyFlags {
        override fun getMutualFundPaymentMethodsConfig() = MutualFundPaymentMethodConfig(listOf("dana", "virtual_account"), 0)
        override fun getVirtualAccountCompany() = VirtualAccountCompanyConfig(null, 1)
        override fun isBrazeNotificationGroupingEnabled() = TODO()
        override fun isSwitchingEnabled() = TODO()
        override fun isSkipKycEnabled() = TODO()
        override fun getReferralPopupOfferConfig() = TODO()
        override fun isReferralEnabled() = TODO()
        override fun getForceUpdateConfig() = TODO()
        override fun isForceUpdateEnabled() = TODO()
        override fun isProfileRiskSubscriptionEnabled() = TODO()
        override fun isClaimHomepageEnabled() = TODO()
        override fun isVoucherEnabled() = TODO()
    }

    /**
     * A cache that never has a row and discards every insert, so every repository call goes to the
     * server.
     */
    private val noCache = object : TimelyObjectDao {
        override suspend fun getByKey(str: String): TimelyObject? = null
        override suspend fun insert(timelyObject: TimelyObject) {}
    }

    @Test
    fun onlyAvailableAllowedMethodsAreOfferedAndTheVirtualAccountAsksForTheConfiguredCompany() {
        // Three methods: one that is allowed and available, one that is allowed but unavailable,
        // and one that is available but not in the allowed list; only the first survives the
        // filter.
        server.enqueue(MockResponse().setBody("""{"data":[{"payment_type":"dana","available":true},
            {"payment_type":"virtual_account","available":false},{"payment_type":"kredivo","available":true}]}"""))
        // The answer for the virtual account info request, which is the second call made.
        server.enqueue(MockResponse().setBody("""{"data":{"status":"active"}}"""))
        // One service instance fills both service parameters of the repository.
        val service = Api4Client.createService(PaymentService::class.java)
        val prefs = UserPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE))
        val useCase = PaymentMethodUseCaseImpl(PaymentRepositoryImpl(service, service, flags, noCache, prefs))

        // Each call is awaited before the next starts, so the requests reach the server in the
        // same order as the enqueued answers.
        val methods = await { useCase.retrieveAvailableMethods() } as DataState.Success
        val account = await { useCase.retrieveUserVirtualAccountInfo("bca", null) } as DataState.Success

        assertEquals(listOf("dana"), methods.data.map { it.paymentType })
        assertEquals("active", account.data.status)
        // Drops the method list request, so the next takeRequest returns the virtual account
        // request.
        server.takeRequest()
        val url = server.takeRequest().requestUrl!!
        // The configured company is null, yet the request still carries a company value, so the
        // repository supplies its own when the config has none. A null second argument leaves out
        // the extra support parameter.
        assertEquals("bmoney", url.queryParameter("company"))
        assertEquals("bca", url.queryParameter("bank"))
        assertNull(url.queryParameter("support_dana"))
    }

    @Test
    fun aVoucherWithABenefitIsValidAndOneWithoutShowsTheServersMessage() {
        // A benefits list with one entry counts as a valid voucher; the second answer has no
        // benefits, only a meta message.
        server.enqueue(MockResponse().setBody("""{"data":{"benefits":[{}]}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{},"meta":{"message":"Voucher habis"}}"""))
        val useCase = ValidateVoucherUseCaseImpl(ApiServices(Api4Client.createService(VoucherService::class.java)))

        assertEquals(true, await { useCase.validateVoucher("HEMAT", 7L, 100_000L, "bca", "virtual_account", false) } is DataState.Success)
        // This call passes nulls for the bank and the payment type, and its error text is taken
        // from the response's meta message.
        assertEquals("Voucher habis", (await { useCase.validateVoucher("HABIS", 7L, 100_000L, null, null, true) } as DataState.Error).error)

        // Only the first validation's body is checked: it wraps the product id and the amount in
        // one transaction with a fixed reference type, lists the code, and puts the bank under
        // payment_details.types.
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        val transaction = body.getAsJsonArray("transactions")[0].asJsonObject
        assertEquals("preinvoice_transaction_bmoney_detail", transaction["reference_type"].asString)
        assertEquals(7L, transaction.getAsJsonObject("bmoney_details")["product_id"].asLong)
        assertEquals(100_000L, transaction.getAsJsonObject("bmoney_details")["amount"].asLong)
        assertEquals("HEMAT", body.getAsJsonArray("voucher_codes")[0].asString)
        assertEquals("bca", body.getAsJsonObject("payment_details").getAsJsonArray("types")[0].asString)
    }

    @Test
    fun theInvoiceCarriesTheBankAndOneTransactionAndNoOtpHeaders() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":1}}"""))
        val useCase = RegisterInvoiceUseCaseImpl(ApiServices(Api4Client.createService(InvoicesService::class.java)))

        // The arguments are the payment type, the bank, the transaction id 9, a company value and
        // a null last argument; the checks below show that the bank and the id go into the body.
        assertEquals(true, await { useCase.registerInvoice("virtual_account", "bca", 9L, "bmoney", null) } is DataState.Success)

        val request = server.takeRequest()
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("bca", body["virtual_account_bank"].asString)
        assertEquals(9L, body.getAsJsonArray("transactions")[0].asJsonObject["id"].asLong)
        // With the last argument null, the request carries no OTP header.
        assertNull(request.getHeader("Rensavan-OTP"))
    }

    @Test
    fun theDanaProfileComesFromTheEWalletService() {
        // Only one answer is queued; its balance of 25000 arrives in the profile as a Long.
        server.enqueue(MockResponse().setBody("""{"data":{"balance":25000,"kyc_status":"verified"}}"""))
        // The repository takes both the e-wallet service and the payments service; the profile
        // must come from the e-wallet one, the only one answered.
        val repository = BMoneyDanaApiRepositoryImpl(
            Api4Client.createService(DanaEWalletsService::class.java), Api4Client.createService(DanaPaymentsService::class.java))

        val profile = await { DanaProfileUseCaseImpl(repository).fetchDanaProfile() } as DataState.Success

        assertEquals(25000L, profile.data.balance)
    }
}
