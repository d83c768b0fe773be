/*
 * Describes everything the libraries read from the host app; all values are read-only except
 * identity, which the libraries may set. configSource and appInfo share the ConfigSource type.
 */
package app.gson

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * What the host app hands to the libraries at start (through [PreferencesHolder]): its context,
 * logger, build facts, identity and the places where work runs.
 */
interface PreferencesConfig {
    val context: Context
    val logger: Logger
    val configSource: ConfigSource
    val appInfo: ConfigSource
    val appId: String
    /**
     * Nullable, so code that reads it must handle the case where no identity is set.
     */
    var identity: String?
    val environment: Environment2
    val isDebug: Boolean
    val isDebugBuild: Boolean
    val isEnabled: Boolean
    val isLoggingEnabled: Boolean
    val isForceNetworkEnabled: Boolean

    /** Stores the app's unique key, e.g. a device id made up for it. */
    fun reportKey(key: String)

    /** The preferences file of that name; null where the host app keeps none. */
    fun getSharedPreferences(name: String, mode: Int): SharedPreferences?

    /** Runs the block once the app has started. */
    fun registerInitializer(block: suspend CoroutineScope.() -> Unit)

    /** Runs the work off the calling thread. */
    fun execute(work: Runnable)
}
