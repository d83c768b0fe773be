/*
 * Waits on HawkWrapper.ready when it is set, then returns the key's SecureStore value or the
 * fallback.
 */
package app.secure

import storage.SecureStore
import com.rensavan.android.lib.core.util.awaitUnlessCompleted

suspend fun hawkGetCoroutine(s: String, any: Any?) : Any? {
    val ready = HawkWrapper.ready
    if (ready != null) {
        ready.awaitUnlessCompleted()
    }
    return SecureStore.get(s) ?: any
}
