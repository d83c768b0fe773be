package app.secure

import storage.SecureStore
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.awaitUnlessCompleted
import kotlinx.coroutines.CompletableDeferred
import android.content.Context
import functions.Action
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HawkWrapper {
    /**
     * Starts uncompleted, so put and hawkGetCoroutine suspend until something completes it or sets
     * it to null.
     */
    @JvmField var ready: CompletableDeferred<Boolean>? = CompletableDeferred(null)

    /** The stored value of the key, or the fallback when none is stored. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(key: String, fallback: T?): T = hawkGetCoroutine(key, fallback) as T

    /** Opens the encrypted store with the key that [keyProvider] gives; put and get wait for it. */
    @JvmStatic
    fun init(context: Context, keyProvider: Action<String>) {
        GlobalScope.launch(AppConstants.secondaryFormat) { HawkWrapperInit(context, keyProvider, null).invoke(this, null) }
    }

    suspend fun <T> put(s: String, t:T) {
        // The wait and the store write both run on the secondaryFormat dispatcher, so callers
        // suspend but never block their own thread.
        withContext(AppConstants.secondaryFormat) {
            // Read into a local once so a concurrent reset to null can't break the null check.
            val ready = ready
            if (ready != null) {
                ready.awaitUnlessCompleted()
            }
            SecureStore.put(s, t)
        }
    }
}
