package com.rensavan.android.lib.core.util

// Waits for the given delay, then runs the block; any failure goes to the default uncaught exception handler.
suspend fun delayedBlockRunnable(delay: Long, block: Runnable) {
    try {
        kotlinx.coroutines.delay(delay)
        block.run()
    } catch (e: Throwable) {
        // Catching Throwable also catches CancellationException, so cancelling during the delay is
        // handed to the handler instead of ending the coroutine quietly.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e)
    }
}
