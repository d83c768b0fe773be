/*
 * Holds one process-wide scope on the background dispatcher. Its SupervisorJob keeps a failing
 * child from cancelling the scope or its other children.
 */
package com.rensavan.android.lib.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scope and the dispatcher that background reports run on.
 */
object AppCoroutines {
    @JvmField
    val background: CoroutineDispatcher = AppDispatchers.background

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + background)
}
