/*
 * Builds and caches one shared OkHttp client and one Retrofit instance for the v4 API, and hands
 * out services, aggregate requests and request configs that each carry that Retrofit in a fresh
 * ApiCache. The first call to currentRetrofit or currentOkHttpClient builds the client with a
 * shared dispatcher, a disk cache, timeouts and header and cookie interceptors, and createRetrofit
 * records a per-host limit in the throttled request queue. Each certificate pinner sent on
 * connectionSpecFlow becomes the current pinner, clears the cached client, and rebuilds both this
 * Retrofit and ApiClient's. Several getters are aliases of one lazily built authentication
 * manager.
 */
package aggregate

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.api.ApiClient
import app.api.ApiCache
import app.api.PacketCallAdapterFactory
import app.auth.AuthenticationManager
import app.cookies.CookieAddingInterceptor
import app.cookies.SaveCookiesInterceptor
import app.gson.GsonConfig
import app.gson.NonBlockingPreferences
import app.gson.PreferencesHolder
import com.quadenex.android.BuildConfig
import functions.Action
import com.rensavan.android.lib.api4.response.AggregatePacket
import com.rensavan.android.lib.core.util.deferUi
import com.rensavan.android.lib.core.util.reportCrash
import converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class Api4Client {
  companion object {
    const val authHeaderName = "Authorization"

    /** Interceptor added to every request */
    private val headerInterceptor: Interceptor = RequestHeaderInterceptor.apiInstance

    /**
     * Built once by currentOkHttpClient and set back to null only when a new pinner arrives, so
     * that the next build picks up fresh settings.
     */
    @JvmField
    var okHttpClient: OkHttpClient? = null

    /**
     * Overwritten by every createRetrofit call, so the last base URL passed there is the one that
     * later services use.
     */
    @JvmField
    var retrofit: Retrofit? = null

    @JvmField
    var oauthTokenUrl = BuildConfig.OAUTH_TOKEN_URL

    /**
     * Built on first use: the fixed provider is chosen only when both devClientId and
     * devClientSecret in the config are non-empty, otherwise the encoded provider is used.
     */
    @JvmStatic
    val authManager: AuthenticationManager by lazy {
      val authToken = ConfigHolder.getConfig().devClientId
      val userAgent = ConfigHolder.getConfig().devClientSecret
      val encodedProvider = EncodedStringProvider()
      val provider =
        if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(userAgent)) FixedStringProvider(authToken, userAgent) else encodedProvider
      AuthenticationManager(secrets = provider)
    }

    /** The Retrofit instance that the services are created from, null before the first. */
    @JvmStatic
    fun instance(): Retrofit? = retrofit

    /** The OAuth token endpoint under the name the auth manager sets it by. */
    var tokenUrl: String
      get() = oauthTokenUrl
      set(value) {
        oauthTokenUrl = value
      }

    /**
     * This getter and the three below all return the same lazy authManager instance.
     */
    @JvmStatic
    val authConfig: AuthenticationManager
      get() = authManager

    @JvmStatic
    val authenticationManager: AuthenticationManager
      get() = authManager

    @JvmStatic
    fun authenticationManager(): AuthenticationManager = authManager

    @JvmStatic
    fun authManager(): AuthenticationManager = authManager

    @JvmStatic
    fun <T : Any> getService(serviceClass: Class<T>): T = createService(serviceClass)

    @JvmStatic
    fun <T : Any> getService(kotlinClass: KClass<T>): T = createService(kotlinClass.java)

    @JvmStatic
    fun <T : Any> create(kotlinClass: KClass<T>): T = createService(kotlinClass.java)

    /** An aggregate request of the packets, sent by its onResult. */
    @JvmStatic
    fun aggregate(packets: List<AggregatePacket?>?): AggregateRequest = newAggregateRequest(packets)

    /** The queue that limits concurrent requests, per host and in all. */
    @JvmStatic
    val requestQueue: RequestQueue
      get() = connectionPool

    /**
     * Reads the volatile connectionSpec, so callers see the latest pinner published on
     * connectionSpecFlow.
     */
    @JvmStatic
    val certificatePinner: CertificatePinner?
      get() = connectionSpec

    /** Headers that every API request carries, whatever its path. */
    @JvmStatic
    fun defaultHeaders(): Map<String, String> = mapOf("Accept" to "application/json")

    /**
     * Create and return your new aggregate request.
     *
     * @param packets A list of AggregatePackets to be included inside the request.
     * @return Your new AggregateRequest.
     */
    @JvmStatic
    fun newAggregateRequest(packets: List<AggregatePacket?>?): AggregateRequest {
      // Only the Retrofit instance is set, without forced headers or auth; null packets are
      // dropped and a null list counts as empty, so [a, null, b] sends [a, b].
      val config = ApiCache()
      config.retrofit = currentRetrofit()
      return AggregateRequest(packets.orEmpty().filterNotNull(), config)
    }

    /**
     * Synchronized on the companion, so concurrent first calls build only one client.
     */
    @JvmStatic
    @Synchronized
    fun currentOkHttpClient(): OkHttpClient {
      if (okHttpClient == null) {
        // derive OkHttpClient from the base configurator
        val builder: OkHttpClient.Builder = ConfigHolder.baseConfigurator.newBuilder()

        // The shared dispatcher caps all requests from this client at 16 at once.
        builder.dispatcher(dispatcher)

        /* Setup it's own cache, 5 MB size */
        val cache = try {
          // The cache is 5 * 1024 * 1024 = 5,242,880 bytes under cacheDir/responses; if creating
          // it throws, the error is reported and the client runs with no cache.
          Cache(File(PreferencesHolder.configurator.context.cacheDir, "responses"), (5 * 1024 * 1024).toLong())
        } catch (e: Exception) {
          e.reportCrash()
          null
        }
        builder.cache(cache)

        // When the configurator returns null, the context's own "API_PREF" preferences are wrapped
        // in NonBlockingPreferences, so both paths use the same store.
        val preferences: SharedPreferences =
          PreferencesHolder.configurator.getSharedPreferences("API_PREF", Context.MODE_PRIVATE)
            ?: NonBlockingPreferences(
              "API_PREF",
              PreferencesHolder.configurator.context.getSharedPreferences("API_PREF", Context.MODE_PRIVATE),
            )

        // The same ApiUrls.timeout value, read in milliseconds, sets the connect, read and write
        // timeouts.
        val timeoutSeconds = ApiUrls.timeout.toLong()
        val sec = TimeUnit.MILLISECONDS
        builder.connectTimeout(timeoutSeconds, sec)
        builder.readTimeout(timeoutSeconds, sec)
        builder.writeTimeout(timeoutSeconds, sec)

        // Application interceptors run in the order added: common headers first, then cookies
        // stored in the preferences, then saving cookies from the response into that same store.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(CookieAddingInterceptor(preferences))
        builder.addInterceptor(SaveCookiesInterceptor(preferences))
        okHttpClient = builder.build()
      }
      return okHttpClient!!
    }

    @Synchronized
    @JvmStatic
    fun currentRetrofit(): Retrofit {
      // The cached instance is returned as is, so a Retrofit built earlier for another base URL
      // stays in use.
      retrofit?.let {
        return it
      }

      return createRetrofit(ApiUrls.getBaseUrlv4())
    }

    @JvmStatic
    fun createRequestConfig(
      authRequired: Boolean = false,
      skipCache: Boolean = false,
      callback: (() -> Unit)? = null,
    ): ApiCache {
      // Unlike createService, this config forces headers; by default no auth is required, the
      // cache is used and there is no callback.
      val config = ApiCache()
      config.retrofit = currentRetrofit()
      config.forceHeaders = true
      config.authRequired = authRequired
      config.callback = callback
      config.skipCache = skipCache
      return config
    }

    /**
     * Create a dynamic service instance (via Retrofit), without any cache logic or forced headers.
     */
    @JvmStatic
    fun <T : Any> createService(serviceClass: Class<T>): T {
      // Each call gets a fresh ApiCache holding only the current Retrofit, so no cache or header
      // settings carry over.
      val config = ApiCache()
      config.retrofit = currentRetrofit()
      return config.createService(serviceClass)
    }

    @JvmStatic
    fun <T : Any> createService(kotlinClass: KClass<T>): T {
      return createService(kotlinClass.java)
    }

    @JvmStatic
    fun createRetrofit(baseUrl: String): Retrofit {
      val builder = Retrofit.Builder()
      // Retrofit rejects a base URL without a trailing slash, so one is added: ".../v4" becomes
      // ".../v4/".
      builder.baseUrl(baseUrl.let { if (it.endsWith("/")) it else "$it/" })
      builder.client(currentOkHttpClient())
      builder.addCallAdapterFactory(PacketCallAdapterFactory())
      builder.addConverterFactory(GsonConverterFactory(GsonConfig.gson, null))
      val newRetrofit = builder.build()
      // Records a limit of 16 for the base URL's host; if the queue is not a ThrottledRequestQueue
      // or the URL cannot be parsed, the error is only reported and the Retrofit is still cached
      // and returned.
      try {
        (connectionPool as ThrottledRequestQueue).hostLimits[HttpUrl.get(baseUrl).host()] = 16
      } catch (e: Exception) {
        e.reportCrash()
      }
      retrofit = newRetrofit
      return newRetrofit
    }

    /* Allow up to 16 concurrent requests. */
    private val dispatcher = Dispatcher().apply {
      // Only the overall limit is raised; the per-host limit keeps OkHttp's default of 5.
      maxRequests = 16
    }

    /**
     * A new subscription to [connectionSpecFlow] on each get(): the tracker's clients are built
     * again for every pinner published there (tracker2.ApiTrackerCoroutine).
     */
    @JvmField val connectionSpecChannel: javax.inject.Provider<ReceiveChannel<CertificatePinner>> =
      javax.inject.Provider { connectionSpecFlow.openSubscription() }

    /**
     * createRetrofit casts this to ThrottledRequestQueue, so assigning another RequestQueue type
     * makes the host limit fail silently after a crash report.
     */
    @JvmField var connectionPool: RequestQueue = ThrottledRequestQueue(Action { PreferencesHolder.configurator.isDebugBuild }, 5, LinkedHashMap(), 64, 0)

    /** Certificate pins for the API host */
    private val certificatePins: List<PinCertificate> = listOf(
      PinCertificate("api.marketplace.example", "sha256/NaYfUP1JTEwFYgbxQkaV11S4U4P0ta6HjK0aiChTQ20="),
      PinCertificate("api.marketplace.example", "sha256/iMUX1acft/YD85pkMFeeh+HysTU4YRr5e73g6pT1s9o="),
      PinCertificate("api.marketplace.example", "sha256/Xr+jceWjB7dQZN/XhUGbRPxRAJx9zQ4PcIaVyKMuP3k="),
      PinCertificate("api.marketplace.example", "sha256/DMC1KhAMXZXVi+PhMz0ac4+xG/NN6cF3X7KWWpmHHa0="))

    /**
     * Volatile because the update coroutine writes it while other threads read it through
     * certificatePinner; it stays null only if the pin list is empty.
     */
    @Volatile
    var connectionSpec: CertificatePinner? = if (certificatePins.isEmpty()) null else {
      val pinnerBuilder = CertificatePinner.Builder()
      certificatePins.forEach {
        pinnerBuilder.add(it.host, it.certificate)
      }
      pinnerBuilder.build()
    }

    /**
     * Each subscriber receives only the pinners sent after it subscribed; the buffer holds one
     * pending item.
     */
    @JvmStatic
    val connectionSpecFlow: BroadcastChannel<CertificatePinner> = BroadcastChannel(1)

    /**
     * Opened when the companion is initialised, so every pinner sent after that point reaches the
     * update loop.
     */
    private val connectionSpecUpdates: ReceiveChannel<CertificatePinner> = connectionSpecFlow.openSubscription()

    /**
     * Must come after connectionSpecFlow and connectionSpecUpdates, since companion members
     * initialise in the order they appear and the loop would otherwise read an uninitialised
     * channel.
     */
    init {
      // Rebuild the HTTP clients whenever a new certificate pinner is published
      deferUi {
        connectionSpecUpdates.consumeEach {
          connectionSpec = it
          // Clearing the client first makes createRetrofit build a new one through
          // currentOkHttpClient rather than reuse the old one.
          okHttpClient = null
          createRetrofit(ApiUrls.getBaseUrlv4())
          // ApiClient keeps its own cached client and Retrofit, so they are cleared and rebuilt
          // the same way.
          ApiClient.httpClient = null
          ApiClient.retrofit = null
          ApiClient.getRetrofit()
        }
      }
    }
  }
}
