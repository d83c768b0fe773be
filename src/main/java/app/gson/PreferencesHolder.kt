/*
 * configurator must be assigned before getContext, getAppId or reportKey runs, or they throw
 * UninitializedPropertyAccessException; isConfiguratorInitialized lets callers check first.
 */
package app.gson

import android.content.Context

/**
 * Holds the [PreferencesConfig] that the app sets at start, for the code that has no other way to
 * reach it.
 */
object PreferencesHolder {
    @JvmStatic
    lateinit var configurator: PreferencesConfig

    @JvmStatic
    fun isConfiguratorInitialized(): Boolean = ::configurator.isInitialized

    @JvmStatic
    fun getContext(): Context = configurator.context

    @JvmStatic
    fun getAppId(): String = configurator.appId

    @JvmStatic
    fun reportKey(key: String) = configurator.reportKey(key)
}
