package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and rethrows the exception from a later dispatch on the default dispatcher.
public suspend fun suspendAndThrow(e: Exception) {
    // Returning COROUTINE_SUSPENDED guarantees the caller suspends before the throw, so the
    // exception always arrives through a dispatch, never synchronously.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(
            continuation.context,
            Runnable { continuation.intercepted().resumeWithException(e) }
        )
        // Must be returned after dispatch is queued; the runnable resumes the intercepted
        // continuation on the caller's own dispatcher.
        COROUTINE_SUSPENDED
    }
}
