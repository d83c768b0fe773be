/*
 * Names the kotlinx dispatchers once so callers choose by role: Default for CPU-bound work, IO for
 * blocking calls, and Main for the UI thread.
 */
package com.rensavan.android.lib.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that background work and blocking I/O run on.
 */
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}
