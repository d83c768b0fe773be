@file:JvmName("ThreadUtilsKt")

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

/**
 * The Java form of [deferBg]: a null dispatcher, or mask bit 1, runs the block on the default
 * background dispatcher.
 */
fun runAsync(dispatcher: CoroutineDispatcher?, block: suspend CoroutineScope.() -> Unit, mask: Int): Deferred<Unit> =
    deferBg(if (dispatcher == null || mask and 1 != 0) AppConstants.primaryFormat else dispatcher, block)

/** The Java form of [deferBg], as [runAsync]. */
fun defer(dispatcher: CoroutineDispatcher?, block: suspend CoroutineScope.() -> Unit, mask: Int): Deferred<Unit> =
    runAsync(dispatcher, block, mask)

/** The Java form of [deferBg], as [runAsync]. */
fun launchInBackground(dispatcher: CoroutineDispatcher?, block: suspend CoroutineScope.() -> Unit, mask: Int): Deferred<Unit> =
    runAsync(dispatcher, block, mask)

/** Runs the block on the main thread, as [deferUi]. */
fun post(block: suspend CoroutineScope.() -> Unit): Deferred<Unit> = deferUi(block)
