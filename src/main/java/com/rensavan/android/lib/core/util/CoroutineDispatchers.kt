/*
 * Exposes the same dispatcher objects as AppDispatchers under other field names. background and
 * BACKGROUND are one and the same dispatcher.
 */
package com.rensavan.android.lib.core.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's dispatchers under the name some callers use; they are those of AppDispatchers.
 */
object CoroutineDispatchers {
    @JvmField
    val background: CoroutineDispatcher = AppDispatchers.background

    @JvmField
    val BACKGROUND: CoroutineDispatcher = AppDispatchers.background

    @JvmField
    val io: CoroutineDispatcher = AppDispatchers.io
}
