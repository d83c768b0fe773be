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

        @Synchronized
        fun <T : Any> fetchService(retrofit: Retrofit, serviceClass: Class<T>): T {
            // Only a retrofit equal to both ApiClient.retrofit and Api4Client.instance() uses the
            // shared cache; any other instance gets a new result from b on every call.
            if (retrofit == ApiClient.retrofit && retrofit == Api4Client.instance()) {
                return serviceCache.getOrPut(serviceClass) {
                    retrofit.b(serviceClass)
                } as T
            }
            return retrofit.b(serviceClass)
        }
    }

    var responseMocker: MockParam? = null
    var fragmentClass: Class<out Fragment>? = null
    var retrofit: Retrofit? = null
    var baseUrl: String? = null
    var useCache = true
    /**
     * For example, 8 becomes 5, while the default -1 stays -1.
     */
    var retryLimit = -1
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
    var lastResult: BaseResult<*>? = null
    var callbackRef = WeakReference<Any>(null)
    var mocking = false
        set(value) {
            field = value
        }
    var timeout = 0L

    fun hasResponseMocker(): Boolean {
        return responseMocker != null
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
        it.useCache = useCache
        it.secure = secure
        it.debug = debug
        it.callAdapter = callAdapter
        it.cleared = cleared
        it.lastResult = lastResult
        // The same WeakReference is shared, so copies keep the callback alive no more than the
        // original does.
        it.callbackRef = callbackRef
        it.retryLimit = retryLimit
        it.fragmentClass = fragmentClass
        it.retryOnError = retryOnError
        it.responseMocker = responseMocker
        it.mocking = mocking
        it.timeout = timeout
    }
}
