/*
 * Holds one global switch that starts from BuildConfig.DEBUG and can be changed at runtime.
 */
package app.debug

import com.quadenex.android.BuildConfig

/**
 * Whether debug-only behaviour is on; it follows the build unless the host app changes it.
 */
object DebugConfig {
    @JvmField
    var isDebug: Boolean = BuildConfig.DEBUG
}
