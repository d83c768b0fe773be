package app.api

import aggregate.Api4Client
import androidx.fragment.app.Fragment
import app.gson.PreferencesHolder
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.core.util.reportCrash
import kotlin.reflect.KClass
import retrofit2.Retrofit
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Cache and manage Service being executed
 */
class ApiCache {

    companion object {
        /**
         * Keyed by service class alone, so cached entries belong to the one retrofit instance that
         * passes the check below.
         */
        private val serviceCache = mutableMapOf<Class<out Any>, Any>()

        /** Forgets the services made so far, e.g. when the base URL changed. */
        @JvmStatic
        @Synchronized
        fun clear() {
            serviceCache.clear()
        }

        @Synchronized
        fun <T : Any> fetchService(retrofit: Retrofit, serviceClass: Class<T>): T {
            // Only a retrofit equal to both ApiClient.retrofit and Api4Client.instance() uses the
            // shared cache; any other instance gets a new result from b on every call.
            if (retrofit == ApiClient.retrofit && retrofit == Api4Client.instance()) {
                return serviceCache.getOrPut(serviceClass) {
                    retrofit.create(serviceClass)
                } as T
            }
            return retrofit.create(serviceClass)
        }
    }

    @JvmField var mockParam: MockParam? = null
    var fragmentClass: Class<out Fragment>? = null
    var retrofit: Retrofit? = null
    var baseUrl: String? = null
    @JvmField var cacheEnabled = true
    /**
     * For example, 8 becomes 5, while the default -1 stays -1.
     */
    var retriesLeft = -1
        set(value) {
            // capped at 5 retries
            field = Math.min(value, 5)
        }
    var retryOnError = true
    var secure = false
    var logEnabled = true
    var debug = false
    var callAdapter: (() -> Any)? = null
    var cleared = false
    @JvmField var result: BaseResult<*>? = null
    @JvmField var retryHandler = WeakReference<Any>(null)
    var mocking = false
        set(value) {
            field = value
        }
    var timeout = 0L

    /** Key under which the call's start and response are tracked; null tracks nothing. */
    @JvmField var trackingKey: String? = null
    @JvmField var trackingLabel: String? = null
    @JvmField var trackingExtras: Map<String, Any>? = null
    /** When the last network call started, in epoch milliseconds. */
    @JvmField var startTimestamp = 0L
    /** A cached body already delivered makes the later network response be dropped. */
    @JvmField var skipNetworkIfCached = false
    /** Answers from the response cache only. */
    @JvmField var cacheOnly = false
    /** A 401 with a token error refreshes the token and repeats the call. */
    @JvmField var reauthOnUnauthorized = true
    /** Awaited calls skip the cached answer and wait for the network. */
    @JvmField var forceNetwork = false
    var forceHeaders = false
    var authRequired = false
    var callback: (() -> Unit)? = null
    var skipCache = false
    /** Every packet of a cached aggregate call must be a GET. */
    var strictCache = false
    /** Reads and stores the auth token through the secure store. */
    var withHawk = false
    /** Text of the loading indicator shown while the call runs. */
    var message: String? = null
    var isShowLoading = false
    /** Headers added to every request of the service. */
    var header: Map<String, String>? = null

    constructor()

    constructor(init: ApiCache.() -> Unit) {
        init()
    }

    fun isCacheOnly(): Boolean = cacheOnly

    fun <T : Any> create(serviceClass: Class<T>): T = createService(serviceClass)

    fun <T : Any> create(kotlinClass: KClass<T>): T = createService(kotlinClass.java)

    fun hasResponseMocker(): Boolean {
        return mockParam != null
    }

    fun <T : Any> createService(serviceClass: Class<T>): T {
        // The local copy lets the null check smart-cast. The first call binds this builder to
        // ApiClient.retrofit.
        var retrofit = retrofit
        if (retrofit == null) {
            retrofit = ApiClient.retrofit
            this.retrofit = retrofit
        }
        val proxyObject = fetchService(retrofit, serviceClass)
        val invocationHandler = try {
            when {
                Proxy.isProxyClass(proxyObject.javaClass) -> Proxy.getInvocationHandler(proxyObject)
                proxyObject is InvocationHandler -> proxyObject
                else -> throw IllegalStateException("Proxy Object is neither a proxy nor a invocation handler")
            }
        } catch (t: Exception) {
            PreferencesHolder.configurator.logger.debug("ApiBuilder", "service is corrupted")
            PreferencesHolder.configurator.logger.debug("ApiBuilder", "for serviceClass ${serviceClass.canonicalName} $serviceClass")
            PreferencesHolder.configurator.logger.debug("ApiBuilder", "and retrofit $retrofit")
            PreferencesHolder.configurator.logger.debug("ApiBuilder", "proxyObject is $proxyObject")
            // Lock on Companion, the same monitor that @Synchronized fetchService holds, so
            // clearing cannot interleave with a getOrPut.
            synchronized(Companion) {
                serviceCache.clear()
            }
            // The cache was just cleared, so this rebuilds the entry. If the result is still not a
            // proxy, getInvocationHandler throws IllegalArgumentException to the caller.
            val fallback = fetchService(retrofit, serviceClass)
            PreferencesHolder.configurator.logger.debug("ApiBuilder", "fallback is $fallback")
            t.reportCrash()
            Proxy.getInvocationHandler(fallback)
        }
        // Each proxy gets a copy() snapshot, so later changes to this builder do not affect
        // services already created.
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf(serviceClass),
            ApiInvocationHandler(copy(), invocationHandler)
        ) as T
    }

    fun <T : Any> createService(kotlinClass: KClass<T>): T {
        return createService(kotlinClass.java)
    }

    fun copy() = ApiCache().also {
        it.retrofit = retrofit
        it.baseUrl = baseUrl
        it.cacheEnabled = cacheEnabled
        it.secure = secure
        it.debug = debug
        it.callAdapter = callAdapter
        it.cleared = cleared
        it.result = result
        // The same WeakReference is shared, so copies keep the callback alive no more than the
        // original does.
        it.retryHandler = retryHandler
        it.retriesLeft = retriesLeft
        it.fragmentClass = fragmentClass
        it.retryOnError = retryOnError
        it.mockParam = mockParam
        it.mocking = mocking
        it.timeout = timeout
        it.trackingKey = trackingKey
        it.trackingLabel = trackingLabel
        it.trackingExtras = trackingExtras
        it.skipNetworkIfCached = skipNetworkIfCached
        it.cacheOnly = cacheOnly
        it.reauthOnUnauthorized = reauthOnUnauthorized
        it.forceNetwork = forceNetwork
        it.forceHeaders = forceHeaders
        it.authRequired = authRequired
        it.callback = callback
        it.skipCache = skipCache
        it.strictCache = strictCache
        it.withHawk = withHawk
        it.message = message
        it.isShowLoading = isShowLoading
        it.header = header
    }
}
