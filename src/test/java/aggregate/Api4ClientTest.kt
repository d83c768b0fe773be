/*
 * Robolectric tests that point Api4Client at a MockWebServer and check both what comes back and
 * what was sent. The cases are a parsed success body with the client headers, an error body mapped
 * to a code and message, an aggregate request whose single answer is split by packet name, a
 * client-credentials login whose token later calls carry, and lenient JSON parsing. pointApiAt
 * runs before each test and stopApi after it. tearDown also restores oauthTokenUrl, because the
 * login test redirects it to the server. TestClient and TestConfig are fixed configurations whose
 * logging and reporting hooks do nothing.
 */
package aggregate

import com.quadenex.android.await
import com.quadenex.android.pointApiAt
import com.quadenex.android.stopApi
import com.quadenex.android.waitUntil
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import app.auth.PublicAuth
import app.auth.initAuthJob
import app.gson.ConfigSource
import app.gson.Environment2
import app.gson.Logger
import app.gson.PreferencesConfig
import app.secure.HawkWrapper
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms
import functions.Action
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.response.ErrorApiException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The backend calls as the app makes them: a Retrofit service of Api4Client, through its proxy,
 * call wrappers and interceptors, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Api4ClientTest {
    private val server = MockWebServer()
    /**
     * JUnit builds a new instance for each test, so this holds the URL in force before that test
     * starts.
     */
    private val appTokenUrl = Api4Client.oauthTokenUrl

    @Before
    fun setUp() {
        pointApiAt(server)
    }

    @After
    fun tearDown() {
        stopApi(server)
        // Restores the URL so the login test's redirect does not carry over into later tests,
        // which share the static Api4Client.
        Api4Client.oauthTokenUrl = appTokenUrl
    }

    @Test
    fun serviceCallGivesTheParsedBodyAndSendsTheClientHeaders() {
        // A success envelope with data and meta; the test reads back the link field.
        server.enqueue(MockResponse().setBody("""{"data":{"link":"https://terms.example/id"},"meta":{}}"""))

        // await runs the call and yields its result for the assertions.
        val result = await { Api4Client.createService(BmoneyClientService::class.java).getAccountTerms().tryAwaitResult() }

        assertTrue(result.isSuccess)
        assertEquals("https://terms.example/id", result.response.data?.link)
        // takeRequest returns the request the server received, so the test can check the path and
        // the headers the client added.
        val request = server.takeRequest()
        assertEquals("/_exclusive/bmoney/accounts/terms", request.path)
        // ad-id matches the value given in TestClient's ClientConfig.
        assertEquals("ad-id", request.getHeader("X-Device-Ad-Id"))
        assertEquals("application/json", request.getHeader("Accept"))
    }

    @Test
    fun errorBodyBecomesTheResultsError() {
        // A 422 response with an errors array must come back as a failed result, not as an
        // exception thrown to the test.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"errors":[{"message":"Data tidak valid","code":10201}]}"""))

        val result = await { Api4Client.createService(BmoneyClientService::class.java).getAccountTerms().tryAwaitResult() }

        assertFalse(result.isSuccess)
        assertTrue(result.error is ErrorApiException)
        // The single error entry supplies both the code and the message.
        assertEquals(10201, result.errorCode)
        assertEquals("Data tidak valid", result.errorMessage)
    }

    @Test
    fun aggregateSplitsTheAnswerByPacketAndFailsThePacketWhoseStatusIsAnError() {
        // One response answers both packets. data and error are keyed by packet name, and meta
        // gives each packet's HTTP status, so terms (200) succeeds and policy (404) fails.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"terms":{"link":"t"}},"error":{"policy":{"message":"Tidak ditemukan","code":40401}},""" +
                    """"meta":{"terms":{"http_status":"200"},"policy":{"http_status":"404"}}}"""
            )
        )
        val service = Api4Client.createService(BmoneyClientService::class.java)
        // The packet callbacks fill these fields; null means that packet has not been answered
        // yet.
        var terms: BaseResult<*>? = null
        var policy: BaseResult<*>? = null
        val packets = listOf(
            service.getAccountTerms().aggregate("terms") { terms = it },
            service.getAccountPrivacyPolicies().aggregate("policy") { policy = it },
        )

        // execute's own callback is ignored; the per-packet lambdas record the outcomes.
        Api4Client.newAggregateRequest(packets).execute { }
        // The assertions wait until both packet callbacks have fired.
        waitUntil { terms != null && policy != null }

        // The terms packet's data is parsed into BmoneyAccountTerms, the type that getAccountTerms
        // declares.
        assertEquals("t", ((terms!!.response as BaseResponse<*>).data as BmoneyAccountTerms).link)
        assertFalse(policy!!.isSuccess)
        assertEquals(40401, policy!!.errorCode)
        assertEquals("Tidak ditemukan", policy!!.errorMessage)
        // One enqueued response and one taken request show that the aggregate went out as a single
        // request whose body lists the packet paths.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"path\":\"/_exclusive/bmoney/accounts/terms\""))
    }

    @Test
    fun publicLoginKeepsTheTokenAndLaterCallsCarryIt() {
        HawkWrapper.init(RuntimeEnvironment.getApplication(), Action { "secret" })
        val manager = Api4Client.authManager
        // Sends the token request to the local server; tearDown puts the old URL back.
        Api4Client.oauthTokenUrl = server.url("/oauth/token").toString()
        // Responses are served in order: first the token answer, then the answer to the terms
        // call.
        server.enqueue(MockResponse().setBody("""{"access_token":"tok","token_type":"bearer","scope":"public","expires_in":3600}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"link":"x"},"meta":{}}"""))

        await { manager.initAuthJob() }
        // The test waits until the manager's state is PublicAuth, which the token answer leads to,
        // before making the call that should carry the token.
        waitUntil { manager.state is PublicAuth }
        await { Api4Client.createService(BmoneyClientService::class.java).getAccountTerms().tryAwaitResult() }

        // Requests are taken in arrival order, so the first is the token request and the second is
        // the terms call.
        val tokenRequest = server.takeRequest()
        assertEquals("/oauth/token", tokenRequest.path)
        assertTrue(tokenRequest.body.readUtf8().contains("grant_type=client_credentials"))
        // The bearer token_type and the access_token tok together give the header Bearer tok.
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun nullAndMalformedFieldsReadAsEmptyValues() {
        // Parsing through the app's own Gson shows the lenient rules: a null string reads as
        // empty, a non-numeric count reads as 0, and valid fields parse as usual.
        val code = app.gson.GsonConfig.gson.fromJson(
            """{"code":null,"count_referred":"many","share_text":"ajak teman"}""",
            com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode::class.java
        )

        assertEquals("", code.code)
        assertEquals(0L, code.countReferred)
        assertEquals("ajak teman", code.shareText)
    }

    internal class TestClient(private val base: String, private val port: Int) : config.BaseConfigurator {
        private val client = ClientConfig(
            "app", "1.0", 1L, "", "", "BMoney", "ad-id", false, "http", "127.0.0.1", "http://127.0.0.1",
            "", port.toString(), "", "", true, "", false, 0x10000
        )

        override fun getConfig(): ClientConfig = client

        /**
         * A plain OkHttp builder, with no interceptors added here.
         */
        override fun newBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
    }

    /**
     * A PreferencesConfig with fixed app values and no-op logging and reporting.
     */
    internal class TestConfig(override val context: Context) : PreferencesConfig {
        override val logger: Logger = object : Logger {
            override fun logKey(key: String?) {}
            override fun logValue(value: Any?) {}
            override fun logInfo(tag: String?, extra: String?) {}
            override fun logWarning(tag: String?, extra: String?) {}
            override fun logError(error: Throwable?) {}
        }
        override val configSource: ConfigSource = object : ConfigSource {
            override val version = 1
            override val appVersion = "1.0"
            override val userAgent = "BMoney/1.0"
        }
        /**
         * appInfo is the same object as configSource.
         */
        override val appInfo = configSource
        override val appId = "app-id"
        override var identity: String? = "identity"
        override val environment = Environment2.PRODUCTION
        override val isDebug = false
        override val isDebugBuild = false
        override val isEnabled = false
        override val isLoggingEnabled = false
        override val isForceNetworkEnabled = false
        override fun reportKey(key: String) {}
        /**
         * Backed by real SharedPreferences from the Robolectric context.
         */
        override fun getSharedPreferences(name: String, mode: Int): SharedPreferences? = context.getSharedPreferences(name, mode)
        /**
         * Initialisers are discarded, not run.
         */
        override fun registerInitializer(block: suspend CoroutineScope.() -> Unit) {}
        /**
         * Runs work on the calling thread, so submitted work has finished by the time execute
         * returns.
         */
        override fun execute(work: Runnable) = work.run()
    }
}
