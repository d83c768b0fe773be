package app.secure

import app.store.SecureStore
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.awaitUnlessCompleted
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext

object HawkWrapper {
    /**
     * Starts uncompleted, so put and hawkGetCoroutine suspend until something completes it or sets
     * it to null.
     */
    var ready: CompletableDeferred<Boolean>? = CompletableDeferred(null)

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
