package com.rensavan.android.lib.core.util

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// Runs the block on the given dispatcher; exceptions are reported instead of propagated.
fun deferBg(dispatcher: CoroutineDispatcher = AppConstants.primaryFormat, block: suspend CoroutineScope.() -> Unit): Deferred<Unit> {
    return GlobalScope.async(dispatcher) {
        try {
            block()
        } catch (e: Exception) {
            // Only Exception is caught, so Errors still propagate and fail the Deferred.
            reportCrash(e)
        }
    }
}

// Runs the block on the main dispatcher; exceptions are reported instead of propagated.
fun deferUi(block: suspend CoroutineScope.() -> Unit): Deferred<Unit> {
    // Unlike deferBg, this uses a fixed scope rather than GlobalScope, so the job's lifetime
    // follows that scope.
    return AppConstants.numberFormat.async(Dispatchers.Main) {
        try {
            block()
        } catch (e: Exception) {
            reportCrash(e)
        }
    }
}

/**
 * Skips A() when c() reports true, so an already completed t_2 is not awaited again.
 */
suspend fun CompletableDeferred<*>.awaitUnlessCompleted() {
    if (!isCompleted) {
        await()
    }
}
