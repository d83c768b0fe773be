package com.rensavan.android.lib.core.util

// Waits for the given delay, then runs the block.
suspend fun delayedUiRunnable(delay: Long, block: Runnable) {
    // Without a try block, any exception from the delay or the block reaches the caller.
    kotlinx.coroutines.delay(delay)
    block.run()
}
