/*
 * Adapts the host app to the PreferencesConfig that shared libraries read. Every dependency comes
 * in as a function, and each property calls its function on every read instead of storing a value.
 * Logging, the debug flags and the environment follow the build type and the debug provider, and
 * unique-id reads and writes go through one getter and setter pair. Work handed over by the
 * libraries starts through the app's main or background runner.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.gson.ConfigSource
import app.gson.Environment2
import app.gson.Logger
import app.gson.PreferencesConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The app's [PreferencesConfig] (set in app.gson.PreferencesHolder at start). Every value is read
 * through its function when asked for, so it follows what the app holds at that time.
 */
class DefaultPreferencesConfig(
    val deviceYearClass: (Context) -> Int,
    private val contextProvider: () -> Context,
    private val isAppOnBackground: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val errorHandler: (Throwable) -> Unit,
    private val baseUrlProvider: () -> String,
    private val appInfoProvider: () -> Function0<*>,
    private val uniqueIdGetter: () -> String?,
    private val uniqueIdSetter: (String) -> Unit,
    private val strictCrashHandling: () -> Boolean,
    private val buildTypeProvider: () -> String,
    private val mainRunner: (() -> Unit) -> Unit,
    private val backgroundRunner: (() -> Unit) -> Unit
) : PreferencesConfig {

    override val context: Context
        get() = contextProvider()

    /**
     * Key and value lines are always logged at debug level, info lines only when isEnabled, and
     * warnings always; errors go to errorHandler instead of the log.
     */
    override val logger: Logger = object : Logger {
        override fun logKey(key: String) {
            Log.d(TAG, key)
        }

        override fun logValue(value: Any?) {
            Log.d(TAG, value.toString())
        }

        override fun logInfo(tag: String, extra: String) {
            if (isEnabled) Log.i(tag, extra)
        }

        override fun logWarning(tag: String, extra: String) {
            Log.w(tag, extra)
        }

        override fun logError(error: Throwable) {
            errorHandler(error)
        }
    }

    /**
     * This makes two calls: appInfoProvider returns a function, and that function's result must be
     * a ConfigSource or the cast throws ClassCastException.
     */
    override val configSource: ConfigSource
        get() = appInfoProvider().invoke() as ConfigSource

    override val appInfo: ConfigSource
        get() = configSource

    /** The device's stored unique id; empty until one is reported. */
    override val appId: String
        get() = uniqueIdGetter().orEmpty()

    /**
     * Setting null leaves the stored id untouched; reading returns null while none is stored,
     * unlike appId.
     */
    override var identity: String?
        get() = uniqueIdGetter()
        set(value) {
            if (value != null) uniqueIdSetter(value)
        }

    /**
     * The build type is matched case-insensitively: "Release" gives PRODUCTION, and any unlisted
     * type, such as "debug", gives DEVELOPMENT.
     */
    override val environment: Environment2
        get() = when (buildTypeProvider().lowercase()) {
            "release" -> Environment2.PRODUCTION
            "staging" -> Environment2.STAGING
            "regression" -> Environment2.REGRESSION
            else -> Environment2.DEVELOPMENT
        }

    override val isDebug: Boolean
        get() = isDebugProvider()

    override val isDebugBuild: Boolean
        get() = buildTypeProvider().equals("debug", ignoreCase = true)

    /**
     * isEnabled, isLoggingEnabled and isForceNetworkEnabled all follow the one debug provider, so
     * they always switch together.
     */
    override val isEnabled: Boolean
        get() = isDebugProvider()

    override val isLoggingEnabled: Boolean
        get() = isDebugProvider()

    override val isForceNetworkEnabled: Boolean
        get() = isDebugProvider()

    /** Whether faults are thrown instead of reported (the app's strict crash-handling setting). */
    val isStrictCrashHandling: Boolean
        get() = strictCrashHandling()

    /** The API host that the build names (BuildConfig.BASE_URL). */
    val baseUrl: String
        get() = baseUrlProvider()

    val isInBackground: Boolean
        get() = isAppOnBackground()

    /**
     * Stores the key as the unique id, in the same store that the identity setter writes.
     */
    override fun reportKey(key: String) {
        uniqueIdSetter(key)
    }

    /** The host app keeps no preferences of its own for the libraries: they open their files. */
    override fun getSharedPreferences(name: String, mode: Int): SharedPreferences? = null

    override fun registerInitializer(block: suspend CoroutineScope.() -> Unit) {
        // mainRunner only launches the coroutine; GlobalScope gives no dispatcher, so the block
        // itself runs on Dispatchers.Default with no parent job to cancel it.
        mainRunner { GlobalScope.launch(block = block) }
    }

    override fun execute(work: Runnable) {
        backgroundRunner { work.run() }
    }

    private companion object {
        const val TAG = "BMoney"
    }
}
