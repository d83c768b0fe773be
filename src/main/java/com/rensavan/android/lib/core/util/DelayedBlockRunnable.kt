package com.rensavan.android.lib.core.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

// Waits for the given delay, then runs the block; any failure goes to the default uncaught exception handler.
suspend fun delayedBlockRunnable(delay: Long, block: Runnable) {
    try {
        kotlinx.coroutines.delay(delay)
        block.run()
    } catch (e: CancellationException) {
        // Cancelling during the delay ends the coroutine quietly instead of going to the handler.
        throw e
    } catch (e: Throwable) {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e)
    }
}

/**
 * The coroutine body that [delayedBlockRunnable] runs, in the form that Java hands to [runAsync],
 * [defer] and the like: it waits for the delay, then runs the block.
 */
class DelayedBlockRunnable(
    private val delayMillis: Long,
    private val block: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { delayedBlockRunnable(delayMillis, block) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
